// Stand-in.
package software.bernie.geckolib3.renderers.geo;

import java.io.*;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> {
	private final AnimatedGeoModel<T> modelProvider;

	public GeoEntityRenderer(EntityRendererProvider.Context context, AnimatedGeoModel<T> modelProvider) {
		super(context);
		this.modelProvider = modelProvider;
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return modelProvider.getTextureLocation(entity);
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer,
			int packedLight) {
		ResourceManager resources = Minecraft.m_91087_().m_91098_();
		try {
			resources.m_142591_(modelProvider.getModelLocation(entity));
			resources.m_142591_(modelProvider.getAnimationFileLocation(entity));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		boolean moving = entity.m_20185_() != entity.f_19790_ || entity.m_20189_() != entity.f_19792_;
		// Each predicate gets limbSwingAmount 0 and the moving flag from the comparison above,
		// unlike GeckoLib, which passes the entity's limb swing.
		for (AnimationController<T> controller : entity.getFactory().getOrCreateAnimationData(entity.m_142049_())
				.getAnimationControllers().values())
			controller.predicate.test(new AnimationEvent<>(controller, 0, partialTicks, moving));
	}
}
