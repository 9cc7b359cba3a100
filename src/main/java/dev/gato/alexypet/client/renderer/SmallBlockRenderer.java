/*
 * Renders the small block mob with the baked Modelblock layer at a quarter of the model's size.
 * The texture is a vanilla block texture named by the value the entity stores under TEXTURE.
 */
package dev.gato.alexypet.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.gato.alexypet.client.model.Modelblock;
import dev.gato.alexypet.entity.SmallBlockEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SmallBlockRenderer extends MobRenderer<SmallBlockEntity, Modelblock<SmallBlockEntity>> {
	public SmallBlockRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelblock<>(context.m_174023_(Modelblock.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(SmallBlockEntity entity) {
		// The null check reads the entity's texture field, but the path is built from the value
		// stored under TEXTURE. A null field gives glowstone; otherwise a stored "stone" gives
		// minecraft:textures/block/stone.png.
		if (entity.texture == null)
			return new ResourceLocation("minecraft:textures/block/glowstone.png");
		return new ResourceLocation(
				"minecraft:textures/block/" + entity.m_20088_().m_135370_(SmallBlockEntity.TEXTURE) + ".png");
	}

	@Override
	public void m_7392_(SmallBlockEntity entity, float entityYaw, float partialTicks, PoseStack matrixStack,
			MultiBufferSource buffer, int packedLight) {
		// m_85836_ and m_85849_ bracket the 0.25 scale, so it applies only to this entity's draw
		// and not to later draws on the same PoseStack.
		matrixStack.m_85836_();
		float scale = 0.25f;
		matrixStack.m_85841_(scale, scale, scale);
		super.m_7392_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
		matrixStack.m_85849_();
	}
}
