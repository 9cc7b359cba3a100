package dev.gato.alexypet;

import static org.junit.jupiter.api.Assertions.*;

import dev.gato.alexypet.client.renderer.SmallBlockRenderer;
import dev.gato.alexypet.entity.*;
import dev.gato.alexypet.init.*;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.*;

// The host's part: the mod loaded as a client, a pet hatched by its owner on a server level.
class AlexypetTest {
	final ServerLevel level = new ServerLevel(new MinecraftServer());
	final ServerPlayer owner = join("Owner", 0);
	AlexyEntity pet;

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(Dist.CLIENT);
	}

	@BeforeEach
	void hatch() {
		pet = (AlexyEntity) use(owner, AlexypetModItems.ALEXY_EGG.get(), 1);
		tick(20);
	}

	ServerPlayer join(String name, double x) {
		ServerPlayer player = new ServerPlayer(level, name);
		player.m_6034_(x, 64, 0);
		level.m_142572_().m_6846_().placeNewPlayer(player);
		return player;
	}

	Entity use(Player player, Item item, int x) {
		hold(player, item);
		item.m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockPos(x, 63, 0)));
		return level.entities.get(level.entities.size() - 1);
	}

	void hold(Player player, Item item) {
		player.m_21008_(InteractionHand.MAIN_HAND, item == null ? ItemStack.EMPTY : new ItemStack(item));
	}

	void click(Player player) {
		if (!player.interactOn(pet, InteractionHand.MAIN_HAND).consumesAction())
			player.interactOn(pet, InteractionHand.OFF_HAND);
	}

	void tick(int ticks) {
		for (int tick = 0; tick < ticks; tick++)
			level.tick();
	}

	<T> T data(EntityDataAccessor<T> key) {
		return pet.m_20088_().m_135370_(key);
	}

	@Test
	void loadingAsAClientRegistersTypesItemsAttributesAndRenderers() {
		for (String type : List.of("alexy", "small_block"))
			assertNotNull(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("alexypet", type)).attributes);
		for (String item : List.of("alexy_egg", "alexy_spawn_egg"))
			assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("alexypet", item)));
		assertInstanceOf(SmallBlockRenderer.class,
				Minecraft.m_91087_().m_91290_().renderers.get(AlexypetModEntities.SMALL_BLOCK.get()));
	}
}
