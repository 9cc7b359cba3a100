/*
 * Drives the mod in a simulated world with JUnit. Each test gets a new server level holding a
 * player named Owner at x 0, and before each one the Owner uses an Alexy egg on block (1, 63, 0)
 * and 20 ticks pass, so a pet is ready. Helpers hold items, use them, right-click the pet, tick
 * and draw entities.
 */
package dev.gato.alexypet;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.gato.Gato.GatoLibrary;
import dev.gato.alexypet.client.renderer.SmallBlockRenderer;
import dev.gato.alexypet.entity.*;
import dev.gato.alexypet.init.*;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.*;

class AlexypetTest {
	final ServerLevel level = new ServerLevel(new MinecraftServer());
	/**
	 * join reads level, so level must be declared and set above this field.
	 */
	final ServerPlayer owner = join("Owner", 0);
	AlexyEntity pet;

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(Dist.CLIENT);
	}

	@BeforeEach
	void hatch() {
		// The dist is static and one test switches it to the dedicated server, so it is reset
		// before every test.
		FMLEnvironment.dist = Dist.CLIENT;
		pet = (AlexyEntity) use(owner, AlexypetModItems.ALEXY_EGG.get(), 1);
		// The same 20-tick gap the tests leave between clicks on the pet.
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
		// Returns the entity added last, so if the use spawns nothing this is an earlier one, such
		// as a player.
		return level.entities.get(level.entities.size() - 1);
	}

	void hold(Player player, Item item) {
		player.m_21008_(InteractionHand.MAIN_HAND, item == null ? ItemStack.EMPTY : new ItemStack(item));
	}

	void click(Player player) {
		// Falls back to the off hand only when the main hand neither succeeds nor consumes.
		if (!player.interactOn(pet, InteractionHand.MAIN_HAND).consumesAction())
			player.interactOn(pet, InteractionHand.OFF_HAND);
	}

	void tick(int ticks) {
		for (int tick = 0; tick < ticks; tick++)
			level.tick();
	}

	String render(String controller) {
		// Draws the pet with a buffer source that returns null, then reads the first animation
		// queued on the named controller; next() throws if none is queued.
		Minecraft.m_91087_().m_91290_().m_114382_(pet).m_7392_(pet, 0, 0, new PoseStack(), type -> null, 0);
		return pet.getFactory().getOrCreateAnimationData(pet.m_142049_()).getAnimationControllers().get(controller)
				.currentAnimationBuilder.animations.keySet().iterator().next();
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

	@Test
	void eggHatchesAboveTheClickedBlockForItsUserOnTheServerOnly() {
		// Block (1, 63, 0) gives a pet at x 1, y 64, z 0, one block above it, owned by its user.
		assertEquals(List.of(1.0, 64.0, 0.0, "Owner"), List.of(pet.m_20185_(), pet.m_20186_(), pet.m_20189_(), data(AlexyEntity.PETOWNERNAME)));
		Level client = new Level(true);
		Item egg = AlexypetModItems.ALEXY_EGG.get();
		assertEquals(InteractionResult.SUCCESS, egg.m_6225_(new UseOnContext(new LocalPlayer(client, "Me"), InteractionHand.MAIN_HAND, new BlockPos(0, 63, 0))));
		assertTrue(client.entities.isEmpty());
	}

	@Test
	void spawnEggGivesThePetToTheNearestPlayer() {
		join("Near", 30);
		// The egg is used at x 29, beside Near at x 30 and far from the Owner at x 0, so Near is
		// the nearest player.
		assertEquals("Near", use(owner, AlexypetModItems.ALEXY_SPAWN_EGG.get(), 29).m_20088_().m_135370_(AlexyEntity.PETOWNERNAME));
	}

	@Test
	void petFollowsItsOwnerAndStopsWithin2Point5Blocks() {
		pet.m_6034_(10, 64, 0);
		// The pet walks from x 10 back toward the Owner; the extra tick checks that it then stays
		// put about 2.5 blocks off.
		tick(60);
		double x = pet.m_20185_();
		tick(1);
		assertEquals(2.5, pet.m_20270_(owner), 0.3);
		assertEquals(x, pet.m_20185_());
	}

	@Test
	void petAttacksWhatItsOwnerHitsUntilItDies() {
		SmallBlockEntity mob = AlexypetModEntities.SMALL_BLOCK.get().m_20615_(level);
		mob.m_6034_(5, 64, 0);
		level.m_7967_(mob);
		owner.m_21335_(mob);
		// One tick after owner.m_21335_(mob) is enough for STATE 1 with mob as target.
		tick(1);
		assertEquals(1, data(AlexyEntity.STATE));
		assertSame(mob, pet.getTarget());
		mob.m_21153_(0);
		tick(1);
		assertEquals(0, data(AlexyEntity.STATE));
	}

	@Test
	void ownerGivesAndTakesBackABlockButNotTooSoonNorAnotherPlayerNorOneWithoutTexture() {
		hold(owner, Items.f_41905_);
		// Giving the held item sets STATE 2, adds a SmallBlockEntity with texture stone to the
		// level and empties the Owner's hand.
		click(owner);
		SmallBlockEntity block = (SmallBlockEntity) pet.PetBlock;
		assertEquals(List.of(2, "stone", true, true), List.of(data(AlexyEntity.STATE), block.texture,
				level.entities.contains(block), owner.m_21205_().m_41619_()));
		tick(20);
		// A click from another player, then the Owner's click right after it, both leave STATE at
		// 2.
		click(join("Other", 2));
		click(owner);
		assertEquals(2, data(AlexyEntity.STATE));
		tick(20);
		// After 20 more ticks the Owner's click puts the item back in hand and removes the block.
		click(owner);
		assertEquals(List.of(0, Items.f_41905_, false), List.of(data(AlexyEntity.STATE), owner.m_21205_().m_41720_(), level.entities.contains(block)));
		tick(20);
		hold(owner, Items.f_42398_);
		// Items.f_42398_ is refused: STATE stays 0 and the stack keeps its one item.
		click(owner);
		assertEquals(List.of(0, 1), List.of(data(AlexyEntity.STATE), owner.m_21205_().count));
		// With a dedicated-server dist, where Minecraft.m_91087_ throws, giving still sets STATE 2
		// but the stack keeps count 1.
		FMLEnvironment.dist = Dist.DEDICATED_SERVER;
		tick(20);
		hold(owner, Items.f_41905_);
		click(owner);
		assertEquals(List.of(2, 1), List.of(data(AlexyEntity.STATE), owner.m_21205_().count));
	}

	@Test
	void boneMakesThePetSitUntilGivenAgain() {
		hold(owner, Items.f_42500_);
		click(owner);
		assertEquals(3, data(AlexyEntity.STATE));
		tick(20);
		// A second click 20 ticks later sets STATE back to 0.
		click(owner);
		assertEquals(0, data(AlexyEntity.STATE));
	}

	@Test
	void petRidesItsOwnerUntilTheOwnerCrouches() {
		hold(owner, null);
		click(owner);
		assertEquals(List.of(true, owner), List.of(data(AlexyEntity.ISRIDING), pet.m_20202_()));
		owner.m_20260_(true);
		tick(1);
		assertEquals(Arrays.asList(false, null, 0), Arrays.asList(data(AlexyEntity.ISRIDING), pet.m_20202_(), data(AlexyEntity.STATE)));
	}

	@Test
	void savedPetFindsItsHeldBlockAgainAfterLoading() {
		hold(owner, Items.f_41905_);
		click(owner);
		pet.m_20088_().m_135381_(AlexyEntity.ISRIDING, true);
		CompoundTag saved = new CompoundTag();
		pet.m_7380_(saved);
		// Only the pet is removed; the block stays so the loaded pet, whose HOLDINGBLOCK keeps the
		// block's UUID, can find it again.
		pet.m_142687_(Entity.RemovalReason.DISCARDED);
		Entity block = pet.PetBlock;
		pet = AlexypetModEntities.ALEXY.get().m_20615_(level);
		pet.m_7378_(saved);
		level.m_7967_(pet);
		tick(1);
		assertSame(block, pet.PetBlock);
		assertEquals(List.of("Owner", 2, block.m_142081_().toString(), "stone", true), List.of(data(AlexyEntity.PETOWNERNAME),
				data(AlexyEntity.STATE), data(AlexyEntity.HOLDINGBLOCK), data(AlexyEntity.HOLDINGBLOCKTEXTURE), data(AlexyEntity.ISRIDING)));
	}

	@Test
	void deadPetIsRemovedWithItsBlock20TicksLater() {
		hold(owner, Items.f_41905_);
		click(owner);
		Entity block = pet.PetBlock;
		pet.m_21153_(0);
		// After m_21153_(0) the pet lasts 19 ticks; both it and its block are gone on the 20th.
		tick(19);
		assertTrue(level.entities.contains(pet));
		tick(1);
		assertFalse(level.entities.contains(pet) || level.entities.contains(block));
	}

	@Test
	void alexyIsDrawnWithItsTextureAndTheAnimationOfWhatItDoes() {
		assertEquals(new ResourceLocation("alexypet:textures/entities/alexy.png"),
				Minecraft.m_91087_().m_91290_().m_114382_(pet).m_5478_(pet));
		assertEquals("idle", render("movement"));
		pet.m_6034_(5, 64, 0);
		assertEquals("walk", render("movement"));
		pet.m_20088_().m_135381_(AlexyEntity.STATE, 2);
		assertEquals("sitidlehand2", render("movement"));
		pet.m_20088_().m_135381_(AlexyEntity.STATE, 3);
		assertEquals("sitidlebone", render("movement"));
		pet.swingTime = 1;
		assertEquals("attack", render("attacking"));
		pet.animationprocedure = "dance";
		assertEquals(List.of("dance", "empty"), List.of(render("procedure"), pet.animationprocedure));
	}

	@Test
	void smallBlockIsDrawnWithGlowstoneUntilGivenATextureAndLeavesThePoseStackAsFound() {
		SmallBlockEntity block = AlexypetModEntities.SMALL_BLOCK.get().m_20615_(level);
		List<RenderType> asked = new ArrayList<>();
		MultiBufferSource buffers = type -> {
			asked.add(type);
			return null;
		};
		PoseStack poseStack = new PoseStack();
		// A new block already holds an empty TEXTURE, so setTexture("") changes nothing, texture
		// stays null and glowstone is drawn; stone follows once set.
		for (String texture : List.of("", "stone")) {
			block.setTexture(texture);
			Minecraft.m_91087_().m_91290_().m_114382_(block).m_7392_(block, 0, 0, poseStack, buffers, 0);
		}
		assertEquals(List.of(RenderType.m_110458_(new ResourceLocation("minecraft:textures/block/glowstone.png")),
				RenderType.m_110458_(new ResourceLocation("minecraft:textures/block/stone.png"))), asked);
		assertTrue(poseStack.m_85851_());
	}

	@Test
	void chatMessageReachesTheLocalPlayer() {
		LocalPlayer player = new LocalPlayer(new Level(true), "Me");
		Minecraft.m_91087_().f_91074_ = player;
		GatoLibrary.sendChatMessage("Hello");
		assertEquals("Hello", player.chat.get(0).getString());
	}
}
