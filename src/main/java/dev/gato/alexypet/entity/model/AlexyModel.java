/*
 * GeckoLib model for the Alexy entity, with fixed animation and geometry files in the alexypet
 * namespace and a texture chosen per entity.
 */
package dev.gato.alexypet.entity.model;

import dev.gato.alexypet.entity.AlexyEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class AlexyModel extends AnimatedGeoModel<AlexyEntity> {
	@Override
	public ResourceLocation getAnimationFileLocation(AlexyEntity entity) {
		return new ResourceLocation("alexypet", "animations/alexy.animation.json");
	}

	@Override
	public ResourceLocation getModelLocation(AlexyEntity entity) {
		return new ResourceLocation("alexypet", "geo/alexy.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(AlexyEntity entity) {
		// The value from getTexture becomes the file name, so "white" gives
		// alexypet:textures/entities/white.png.
		return new ResourceLocation("alexypet", "textures/entities/" + entity.getTexture() + ".png");
	}
}
