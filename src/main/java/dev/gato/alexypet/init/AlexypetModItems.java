/*
 * Deferred item register for the alexypet namespace. It holds the plain egg item and a Forge spawn
 * egg for the ALEXY entity type.
 */
package dev.gato.alexypet.init;

import dev.gato.alexypet.item.AlexyEggItem;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AlexypetModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "alexypet");
	public static final RegistryObject<Item> ALEXY_EGG = REGISTRY.register("alexy_egg", () -> new AlexyEggItem());
	/**
	 * ForgeSpawnEggItem receives the RegistryObject itself, a supplier, so the entity type is
	 * looked up later instead of being resolved while this item is built.
	 */
	public static final RegistryObject<Item> ALEXY_SPAWN_EGG = REGISTRY.register("alexy_spawn_egg",
			() -> new ForgeSpawnEggItem(AlexypetModEntities.ALEXY, -1, -1, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
}
