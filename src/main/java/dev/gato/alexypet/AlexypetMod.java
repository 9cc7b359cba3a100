/*
 * Entry point for the alexypet mod: on construction it attaches the entity and item registers to
 * the mod event bus, then initialises GeckoLib.
 */
package dev.gato.alexypet;

import dev.gato.alexypet.init.AlexypetModEntities;
import dev.gato.alexypet.init.AlexypetModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import software.bernie.geckolib3.GeckoLib;

@Mod("alexypet")
public class AlexypetMod {
	public AlexypetMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		AlexypetModEntities.REGISTRY.register(bus);
		AlexypetModItems.REGISTRY.register(bus);
		GeckoLib.initialize();
	}
}
