// Stand-in.
package net.minecraftforge.client.event;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event {
	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		public void registerLayerDefinition(ModelLayerLocation layer, Supplier<LayerDefinition> definition) {
			Minecraft.m_91087_().m_91290_().layers.put(layer, definition.get());
		}
	}

	public static class RegisterRenderers extends EntityRenderersEvent {
		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type,
				EntityRendererProvider<T> provider) {
			EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
			// The renderer is built at once here; Forge stores the provider and builds renderers
			// later, on resource reload.
			dispatcher.renderers.put(type, provider.m_174009_(new EntityRendererProvider.Context(dispatcher.layers)));
		}
	}
}
