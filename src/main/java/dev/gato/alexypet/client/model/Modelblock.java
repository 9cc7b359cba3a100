/*
 * Plain entity model usable with any entity type: one cube named block, never animated.
 * createBodyLayer supplies the layer definition that is baked into the root part the constructor
 * receives, and m_7695_ draws that part.
 */
package dev.gato.alexypet.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelblock<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("alexypet", "modelblock"), "main");
	private final ModelPart root;

	public Modelblock(ModelPart root) {
		this.root = root;
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		// The cube spans local x and z -8 to 8 and y -16 to 0; the pose's y offset of 24 moves it
		// to 8 to 24.
		mesh.m_171576_().m_171599_("block", CubeListBuilder.m_171558_().m_171481_(-8f, -16f, -8f, 16f, 16f, 16f),
				PartPose.m_171419_(0f, 24f, 0f));
		return LayerDefinition.m_171565_(mesh, 64, 32);
	}

	/**
	 * Empty, so the cube keeps its pose whatever the entity does.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red,
			float green, float blue, float alpha) {
		root.m_104301_(poseStack, buffer, packedLight, packedOverlay);
	}
}
