/*
 * Draws Alexy entities with GeckoLib's entity renderer, taking geometry, texture and animations
 * from a new AlexyModel per renderer.
 */
package dev.gato.alexypet.client.renderer;

import dev.gato.alexypet.entity.AlexyEntity;
import dev.gato.alexypet.entity.model.AlexyModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class AlexyRenderer extends GeoEntityRenderer<AlexyEntity> {
	public AlexyRenderer(EntityRendererProvider.Context context) {
		super(context, new AlexyModel());
	}
}
