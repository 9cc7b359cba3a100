// Stand-in: draws nothing, so it keeps nothing.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;

public class ModelPart {
	public void m_104301_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
	}
}
