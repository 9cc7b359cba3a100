/*
 * Client-only mod-bus listener that binds each entity type to its renderer factory when renderers
 * are registered. ALEXY gets AlexyRenderer and SMALL_BLOCK gets SmallBlockRenderer. Each factory
 * receives the context that SmallBlockRenderer uses to bake its model layer.
 */
package dev.gato.alexypet.init;

import dev.gato.alexypet.client.renderer.AlexyRenderer;
import dev.gato.alexypet.client.renderer.SmallBlockRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AlexypetModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(AlexypetModEntities.ALEXY.get(), AlexyRenderer::new);
		event.registerEntityRenderer(AlexypetModEntities.SMALL_BLOCK.get(), SmallBlockRenderer::new);
	}
}
