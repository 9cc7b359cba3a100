/*
 * Declares the two entity types in a deferred register under the alexypet namespace. As mod-bus
 * listeners it runs each entity's init during common setup and hands each type its attribute set
 * when attributes are created.
 */
package dev.gato.alexypet.init;

import dev.gato.alexypet.entity.AlexyEntity;
import dev.gato.alexypet.entity.SmallBlockEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AlexypetModEntities {
	/**
	 * REGISTRY must stay above ALEXY and SMALL_BLOCK, because their static initializers call
	 * register on it and fields are initialized in order.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITIES,
			"alexypet");
	public static final RegistryObject<EntityType<AlexyEntity>> ALEXY = register("alexy",
			EntityType.Builder.<AlexyEntity>m_20704_(AlexyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AlexyEntity::new)
					.m_20699_(0.6f, 1.8f));
	/**
	 * Same settings as ALEXY, plus the extra m_20719_ builder call before sizing.
	 */
	public static final RegistryObject<EntityType<SmallBlockEntity>> SMALL_BLOCK = register("small_block",
			EntityType.Builder.<SmallBlockEntity>m_20704_(SmallBlockEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SmallBlockEntity::new).m_20719_().m_20699_(0.6f, 1.8f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
			EntityType.Builder<T> entityTypeBuilder) {
		// The builder is finished inside the supplier, so m_20712_ receives the registry name when
		// the register fires rather than at class load.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers both init calls to the main thread instead of running them on the
		// parallel setup thread.
		event.enqueueWork(() -> {
			AlexyEntity.init();
			SmallBlockEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each type is mapped to the result of m_22265_ on its createAttributes builder.
		event.put(ALEXY.get(), AlexyEntity.createAttributes().m_22265_());
		event.put(SMALL_BLOCK.get(), SmallBlockEntity.createAttributes().m_22265_());
	}
}
