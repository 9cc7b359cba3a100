/*
 * Client-only mod-bus listener that registers Modelblock's body layer under LAYER_LOCATION.
 * SmallBlockRenderer bakes that layer with m_174023_ using the same location.
 */
package dev.gato.alexypet.init;

import dev.gato.alexypet.client.model.Modelblock;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AlexypetModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelblock.LAYER_LOCATION, Modelblock::createBodyLayer);
	}
}
