/*
 * Runs a pet mob bound to an owner by name, whose behavior is a four-value STATE kept in synced
 * entity data and saved with the entity. Player clicks go through m_6071_ and interactionSelector
 * into changeAlexyState, which applies a cooldown and an owner-name check, sets STATE and then
 * calls m_8099_ to stop the current goals and rebuild them for the new state. Each tick m_6075_
 * tracks the owner's latest hit, keeps a carried SmallBlockEntity in front of the mob, restores
 * the owner and block references after loading, and ends riding. m_8107_ switches between
 * following and attacking by distance and target health. Three GeckoLib controllers pick
 * animations from STATE, riding, movement, swings and the animationprocedure field.
 */
package dev.gato.alexypet.entity;

import dev.gato.Gato.AI.FollowEntityGoal;
import dev.gato.alexypet.client.renderer.SmallBlockRenderer;
import dev.gato.alexypet.init.AlexypetModEntities;
import dev.gato.alexypet.procedures.AlexyOnInitialEntitySpawnProcedure;

import java.io.IOException;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class AlexyEntity extends PathfinderMob implements IAnimatable {

	/**
	 * Each accessor is registered against AlexyEntity.class and gets its default in m_8097_. STATE
	 * holds 0 for following, 1 for attacking, 2 for holding a block and 3 for holding a bone, as
	 * changeAlexyState writes them.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(AlexyEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(AlexyEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(AlexyEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(AlexyEntity.class,
			EntityDataSerializers.f_135028_);
	/**
	 * HOLDINGBLOCK stores the UUID string of the spawned SmallBlockEntity, or "" when there is
	 * none; m_6075_ parses it with UUID.fromString, so it must stay either empty or a valid UUID.
	 */
	public static final EntityDataAccessor<String> HOLDINGBLOCK = SynchedEntityData.m_135353_(AlexyEntity.class,
			EntityDataSerializers.f_135030_);
	/**
	 * PETOWNERNAME is compared against player names both to accept interactions and to look up the
	 * owner in the player list.
	 */
	public static final EntityDataAccessor<String> PETOWNERNAME = SynchedEntityData.m_135353_(AlexyEntity.class,
			EntityDataSerializers.f_135030_);
	/**
	 * HOLDINGBLOCKTEXTURE is a block path in the "minecraft" namespace, for example "stone". It is
	 * used both for the held block's texture and to rebuild the item that goes back to the owner.
	 */
	public static final EntityDataAccessor<String> HOLDINGBLOCKTEXTURE = SynchedEntityData.m_135353_(AlexyEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> ISRIDING = SynchedEntityData.m_135353_(AlexyEntity.class,
			EntityDataSerializers.f_135035_);

	/**
	 * The method `defineSynchedData` initializes entity data variables with default
	 * values in Java.
	 */
	@Override
	protected void m_8097_() {

		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "alexy");
		this.f_19804_.m_135372_(STATE, 0);
		this.f_19804_.m_135372_(HOLDINGBLOCK, "");
		this.f_19804_.m_135372_(PETOWNERNAME, "");
		this.f_19804_.m_135372_(HOLDINGBLOCKTEXTURE, "");
		this.f_19804_.m_135372_(ISRIDING, false);

	}

	/**
	 * The function "addAdditionalSaveData" saves additional data to a compound tag
	 * for a custom entity.
	 */

	@Override
	public void m_7380_(CompoundTag compound) {

		super.m_7380_(compound);
		// Saves five of the eight synced values; SHOOT, ANIMATION and TEXTURE are not written, so
		// they return to their m_8097_ defaults after a reload.
		compound.m_128359_("PETOWNERNAME", this.f_19804_.m_135370_(PETOWNERNAME));
		compound.m_128405_("STATE", this.f_19804_.m_135370_(STATE));
		compound.m_128359_("HOLDINGBLOCK", this.f_19804_.m_135370_(HOLDINGBLOCK));
		compound.m_128359_("HOLDINGBLOCKTEXTURE", this.f_19804_.m_135370_(HOLDINGBLOCKTEXTURE));
		compound.m_128379_("ISRIDING", this.f_19804_.m_135370_(ISRIDING));

	}

	/**
	 * The function "readAdditionalSaveData" reads additional data from a
	 * CompoundTag and updates the entity's data accordingly.
	 */

	@Override
	public void m_7378_(CompoundTag compound) {

		super.m_7378_(compound);
		// The keys match the ones written in m_7380_. PetBlock and PetOwner are not restored here;
		// m_6075_ rebuilds them from HOLDINGBLOCK and PETOWNERNAME on later server ticks.
		this.f_19804_.m_135381_(PETOWNERNAME, compound.m_128461_("PETOWNERNAME"));
		this.f_19804_.m_135381_(STATE, compound.m_128451_("STATE"));
		this.f_19804_.m_135381_(HOLDINGBLOCK, compound.m_128461_("HOLDINGBLOCK"));
		this.f_19804_.m_135381_(HOLDINGBLOCKTEXTURE, compound.m_128461_("HOLDINGBLOCKTEXTURE"));
		this.f_19804_.m_135381_(ISRIDING, compound.m_128471_("ISRIDING"));

	}

	/**
	 * The factory is created in the field initializer with this entity, and getFactory returns the
	 * same instance every time.
	 */
	private AnimationFactory factory = GeckoLibUtil.createFactory(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Names a one-shot animation for the procedure controller; while it is anything other than
	 * "empty", movementPredicate returns STOP.
	 */
	public String animationprocedure = "empty";

	/**
	 * Server-side copy of PETOWNERNAME; it is filled from synced data in m_6075_ and is not saved
	 * itself.
	 */
	public String PetOwner;
	/**
	 * One-way latch that is set when the owner is first found online; it gates the one-time goal
	 * registration in m_8099_.
	 */
	private boolean ownerDetected = false;
	/**
	 * Reference to the carried block entity. It is null after loading until m_6075_ finds the
	 * entity by its UUID.
	 */
	public Entity PetBlock = null;
	/**
	 * Returned by m_6094_; m_8099_ sets it true in state 0 and false in states 2 and 3.
	 */
	private boolean isPusheable = true;
	private boolean isHoldingBone = false;

	/* AUXILIAR VARIABLES */
	private double distanceInFront = 0.30d;
	/**
	 * In blocks, this limits both the pet-to-target and the pet-to-owner distance in m_8107_. For
	 * example, a target 17 blocks away ends an attack.
	 */
	private float maxDetectionDistance = 16.0f;

	/* AI GOALS */

	private final HurtByTargetGoal hurtByTargetGoal = new HurtByTargetGoal(this);
	private final MeleeAttackGoal meleeAttackGoal = new MeleeAttackGoal(this, 1.0d, true);
	/**
	 * Starts with a null target. m_8099_ replaces it with a goal toward the online owner each time
	 * state 0 is applied.
	 */
	private FollowEntityGoal followGoal = new FollowEntityGoal(this, null);

	/* INIT AXILIARY VARIABLES */

	private boolean init = false;
	/**
	 * Holds the last value read from the owner's m_21215_; a change means the owner made a new
	 * hit.
	 */
	private int lastHitTimeStamp = 0;
	/**
	 * Set in m_6075_ when the owner hits something that is not an AlexyEntity. It is cleared when
	 * ATTACKING is applied, so every attack needs a fresh hit.
	 */
	private boolean newPetOwnerHitRegistered = false;
	private Entity EntityPetOwner = null;

	/**
	 * The constant order matches the STATE integers, although changeAlexyState writes each integer
	 * explicitly instead of using the ordinal.
	 */
	public enum AlexyState {
		FOLLOWING,
		ATTACKING,
		BLOCK_HOLDING,
		BONE_HOLDING
	}

	private long lastInteractTime = 0;
	private static final long COOLDOWN = 20; // Cooldown period in ticks (20 ticks = 1 second)

	/**
	 * Only players are handled. An empty hand only releases a held block (state 2). A bone toggles
	 * bone holding. Any other item starts block holding unless a bone is held (state 3).
	 */
	public void interactionSelector(Entity sourceEntity) {

		if (sourceEntity instanceof Player player) {

			ItemStack mainHandItem = player.m_21205_();

			if (mainHandItem.m_41619_()) {

				if (this.f_19804_.m_135370_(STATE) == 2) {

					changeAlexyState(AlexyState.BLOCK_HOLDING, sourceEntity);

				}

			} else {

				if (mainHandItem.m_41720_() == Items.f_42500_) {

					changeAlexyState(AlexyState.BONE_HOLDING, sourceEntity);

				} else if (!mainHandItem.m_41619_() && this.f_19804_.m_135370_(STATE) != 3) {

					changeAlexyState(AlexyState.BLOCK_HOLDING, sourceEntity);

				}
			}

		}

	}

	public void changeAlexyState(AlexyState state, Entity caller) {

		// Cooldown example: an accepted call at world time 100 makes a call at 115 return (115 -
		// 100 = 15 < 20), and one at 120 pass. Because lastInteractTime starts at 0, calls while
		// world time is below 20 are also ignored.
		long currentTime = this.f_19853_.m_46467_();

		if (currentTime - lastInteractTime < COOLDOWN) {
			return; // Interaction is on cooldown
		}
		// The timestamp is updated before the owner check, so a rejected call from a non-owner
		// still starts the cooldown.
		lastInteractTime = currentTime;

		if (this.f_19853_ instanceof ServerLevel serverLevel) {

			// Only the entity whose m_5446_ text equals PETOWNERNAME may change the state. On a
			// non-server level the call does nothing after the cooldown update.
			if (!caller.m_5446_().getString().equals(this.f_19804_.m_135370_(PETOWNERNAME))) {

				return;

			}

			EntityPetOwner = caller;
			changeAlexyState(state);

		}

	}

	public void changeAlexyState(AlexyState state) {

		// Each case sets STATE and then falls through to the m_8099_ call at the end. Cases that
		// recurse into FOLLOWING run m_8099_ once inside the recursion and once more at the end.
		switch (state) {

		case FOLLOWING:
			this.f_19804_.m_135381_(STATE, 0);
			break;

		case ATTACKING:

			// Attacking is refused while a block is held, and also when no new owner hit has been
			// recorded since the last attack started.
			if (this.f_19804_.m_135370_(STATE).equals(2) || newPetOwnerHitRegistered == false) {
				return;

			}

			this.f_19804_.m_135381_(STATE, 1);
			newPetOwnerHitRegistered = false;

			break;

		case BLOCK_HOLDING:

			// BLOCK_HOLDING toggles. When a block is already held, the block named by
			// HOLDINGBLOCKTEXTURE goes back to the owner, in the main hand if it is empty and
			// otherwise through m_36054_. The pet then returns to FOLLOWING.
			if (this.f_19804_.m_135370_(STATE).equals(2)) {

				if (this.f_19853_ instanceof ServerLevel serverLevel) {

					Player player = serverLevel.m_142572_().m_6846_().m_11255_(this.f_19804_.m_135370_(PETOWNERNAME));
					if (player != null) {

						String blockTexture = this.f_19804_.m_135370_(HOLDINGBLOCKTEXTURE);

						Block block = ForgeRegistries.BLOCKS
								.getValue(new ResourceLocation("minecraft", blockTexture));

						if (block != null) {

							ItemStack blockItem = new ItemStack(block);

							if (player.m_21205_().m_41619_()) {

								player.m_21008_(InteractionHand.MAIN_HAND, blockItem);

							} else {

								player.m_150109_().m_36054_(blockItem);

							}

						}

					}

				}
				changeAlexyState(AlexyState.FOLLOWING);
				break;

			}

			// Only sets STATE 2 here; m_8099_ at the end spawns and places the block entity.
			this.f_19804_.m_135381_(STATE, 2);
			break;

		case BONE_HOLDING:

			// BONE_HOLDING also toggles: a second request while in state 3 goes back to FOLLOWING.
			if (this.f_19804_.m_135370_(STATE).equals(3)) {

				changeAlexyState(AlexyState.FOLLOWING);
				break;

			}

			this.f_19804_.m_135381_(STATE, 3);
			this.isHoldingBone = true;

			break;

		default:
			break;
		}
		this.m_8099_();

	}

	public AlexyEntity(PlayMessages.SpawnEntity packet, Level world) {

		// The client-side spawn constructor ignores the packet contents and builds the entity from
		// the registered ALEXY type.
		this(AlexypetModEntities.ALEXY.get(), world);
	}

	public AlexyEntity(EntityType<AlexyEntity> type, Level world) {

		super(type, world);
		this.f_21364_ = 0;
		this.m_21557_(false);
		this.m_21530_();

	}

	@Override
	public boolean m_21523_() {

		return super.m_21523_();
	}

	@Override
	public boolean m_6573_(Player player) {

		return false;
	}

	@Override
	public boolean m_6094_() {

		// Reports isPusheable, which is false while a block or a bone is held.
		return this.isPusheable;
	}

	@Override
	public void m_7324_(Entity entity) {
	}

	public String getTexture() {

		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<?> m_5654_() {

		// The Forge spawning packet lets the client build this entity through the
		// PlayMessages.SpawnEntity constructor.
		return NetworkHooks.getEntitySpawningPacket(this);

	}

	@Override
	protected void m_8099_() {

		super.m_8099_();

		// Attack and hurt-by-target goals are added only once, on the first call after the owner
		// has been seen online. The init latch prevents adding them again.
		if (!this.init && this.ownerDetected) {

			this.f_21345_.m_25352_(0, this.meleeAttackGoal);
			this.f_21346_.m_25352_(1, this.hurtByTargetGoal);
			this.init = true;

		}

		// Clears navigation, goals and target before the switch, so each state starts from
		// nothing, including the follow goal added on the previous entry into state 0.
		this.StopAIGoals();

		switch (this.f_19804_.m_135370_(STATE)) {

		/*
		 * STATE 0 = FOLLOWING
		 * 
		 */

		case 0:

			this.setIsPusheable(true);
			this.destroyPetBlock();

			if (this.f_19853_ instanceof ServerLevel serverLevel) {

				if (this.PetOwner != null) {

					// A new FollowEntityGoal is built toward the owner found by name at this
					// moment. If the owner is offline the target is null, and no goal is added at
					// all while PetOwner is null.
					this.f_21345_.m_25352_(2,
							this.followGoal = new FollowEntityGoal(
									this, serverLevel.m_142572_().m_6846_()
											.m_11255_(this.PetOwner)));

				}

			}

			break;

		/*
		 * STATE 1 = ATTACKING
		 * 
		 */

		case 1:

			if (this.f_19853_ instanceof ServerLevel serverLevel) {

				// The attack target is whatever the owner's m_21214_ returns; without an online
				// owner or such an entity, the melee goal starts with no new target.
				Player player = serverLevel.m_142572_().m_6846_().m_11255_(this.PetOwner);
				if (player != null && player.m_21214_() != null) {
					this.m_6710_(player.m_21214_());
				}

				this.destroyPetBlock();
				this.meleeAttackGoal.m_8056_();

			}

			break;

		/*
		 * STATE 2 = BLOCK_HOLDING
		 * 
		 */

		case 2:

			this.setIsPusheable(false);

			// A new block entity is made only when none is tracked and HOLDINGBLOCK is empty, so
			// re-entering state 2 after a reload reuses the entity that m_6075_ found by UUID.
			if (this.PetBlock == null && this.f_19804_.m_135370_(HOLDINGBLOCK).isEmpty()) {

				// Placement example: the vector from m_20252_ is scaled by 0.30, so a vector of
				// (1, 0, 0) puts the block at x + 0.3, y + 0.1, z. m_6075_ repeats the same
				// formula every tick.
				Vec3 scaledViewVector = this.m_20252_(this.m_146909_()).m_82490_(distanceInFront);

				this.PetBlock = new SmallBlockEntity(AlexypetModEntities.SMALL_BLOCK.get(), this.f_19853_);
				this.f_19804_.m_135381_(HOLDINGBLOCK, this.PetBlock.m_142081_().toString());
				this.PetBlock.m_6034_(this.m_20185_() + scaledViewVector.f_82479_,
						this.m_20186_() + 0.1 + scaledViewVector.f_82480_,
						this.m_20189_() + scaledViewVector.f_82481_);

				// This branch needs both a ServerLevel and a client distribution. The block name
				// comes from the held item's description id minus "block.minecraft."; for example
				// "block.minecraft.stone" becomes "minecraft:textures/block/stone.png".
				if (this.f_19853_ instanceof ServerLevel serverLevel
						&& this.PetBlock instanceof SmallBlockEntity smallBlockEntity && FMLEnvironment.dist.isClient()) {

					Minecraft minecraft = Minecraft.m_91087_();
					EntityRenderDispatcher entityRenderDispatcher = minecraft.m_91290_();
					EntityRenderer<? super SmallBlockEntity> renderer = entityRenderDispatcher
							.m_114382_(smallBlockEntity);

					if (renderer instanceof SmallBlockRenderer smallBlockRenderer) {

						if (this.ownerDetected) {

							Player player = serverLevel.m_142572_().m_6846_()
									.m_11255_(this.f_19804_.m_135370_(PETOWNERNAME));
							ItemStack mainHandItem = player.m_21205_();
							Block block = Block.m_49814_(mainHandItem.m_41720_());
							String blockName = block.m_7705_().replace("block.minecraft.", "");

							if (!canLoadTexture(minecraft.m_91098_(), new ResourceLocation(
									"minecraft:textures/block/" + blockName + ".png"))) {

								// When the texture is not found, the pet drops back to following.
								// The break leaves the switch before the block entity is added to
								// the level.
								changeAlexyState(AlexyState.FOLLOWING);
								this.destroyPetBlock();
								break;

							}

							// The item is consumed only after the texture check passes, and
							// HOLDINGBLOCKTEXTURE is recorded only along this path.
							this.f_19804_.m_135381_(HOLDINGBLOCKTEXTURE, blockName);
							mainHandItem.m_41774_(1);

						}

					}

				}

			}

			if (this.PetBlock instanceof SmallBlockEntity smallBlockEntity && FMLEnvironment.dist.isClient()) {

				Minecraft minecraft = Minecraft.m_91087_();
				EntityRenderDispatcher entityRenderDispatcher = minecraft.m_91290_();
				EntityRenderer<? super SmallBlockEntity> renderer = entityRenderDispatcher.m_114382_(smallBlockEntity);

				if (renderer instanceof SmallBlockRenderer smallBlockRenderer) {

					// Pushes the recorded texture name into the block entity on every pass through
					// state 2 on a client distribution, including for a block found again after
					// loading.
					smallBlockEntity.setTexture(this.f_19804_.m_135370_(HOLDINGBLOCKTEXTURE));

				}

			}
			if (this.f_19853_ instanceof ServerLevel serverLevel && this.PetBlock != null) {

				// The block entity is added to the server level only at the end of state 2, after
				// its UUID has been stored and its position set.
				this.f_19853_.m_7967_(this.PetBlock);

			}

			break;

		/*
		 * STATE 3 = BONE_HOLDING
		 * 
		 */

		case 3:

			this.setIsPusheable(false);

			if (this.f_19853_ instanceof ServerLevel serverLevel) {

				Player player = serverLevel.m_142572_().m_6846_().m_11255_(this.f_19804_.m_135370_(PETOWNERNAME));

				if (player != null) {

					if (this.isHoldingBone) {

					}

				}

			}

			break;

		}
	}

	private void StopAIGoals() {

		if (this.f_19853_ instanceof ServerLevel serverLevel) {

			if (this.PetOwner != null) {

				// Runs only on the server once PetOwner is known; before that, goals and target
				// are left as they are.
				this.m_21573_().m_26573_();
				this.meleeAttackGoal.m_8041_();
				this.hurtByTargetGoal.m_8041_();
				this.f_21345_.m_25363_(this.followGoal);
				this.m_6710_(null);

			}

		}

	}

	private void destroyPetBlock() {

		if (this.PetBlock != null) {

			// Discards the entity if one is tracked. HOLDINGBLOCK is cleared either way, so a
			// block that was never resolved after loading is also forgotten.
			this.PetBlock.m_142687_(Entity.RemovalReason.DISCARDED);
			this.PetBlock = null;

		}
		this.f_19804_.m_135381_(HOLDINGBLOCK, "");

	}

	public boolean canLoadTexture(ResourceManager resourceManager, ResourceLocation textureLocation) {

		// Returns true only on a server level when m_142591_ does not throw; an IOException counts
		// as not loadable, and a non-server level always gives false.
		if (this.f_19853_ instanceof ServerLevel) {
			try {
				resourceManager.m_142591_(textureLocation);
				return true;
			} catch (IOException e) {
				return false;
			}
		}

		return false;
	}

	private void setIsPusheable(boolean b) {

		isPusheable = b;

	}

	/**
	 * The function "getMobType" returns the mob type of this entity.
	 * 
	 * @return The method is returning a MobType object.
	 */
	@Override
	public MobType m_6336_() {

		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {

		return false;
	}

	/**
	 * The function returns the sound event to be played when the entity is hurt.
	 * 
	 * @param damageSource The source of the damage that caused the entity to be
	 *                     hurt.
	 * @return The method `getHurtSound` returns the sound event for when the entity
	 *         is hurt.
	 */

	@Override
	public SoundEvent m_7975_(DamageSource damageSource) {

		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {

		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {

		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// The spawn procedure runs after the parent setup with the mob's current position. The
		// parent's SpawnGroupData is returned unchanged.
		AlexyOnInitialEntitySpawnProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;

	}

	@Override
	public void m_6075_() {

		super.m_6075_();
		this.m_6210_();

		if (this.f_19853_ instanceof ServerLevel serverLevel) {

			Player player = serverLevel.m_142572_().m_6846_().m_11255_(this.PetOwner);

			if (player != null) {

				if (player.m_21214_() != null) {

					// A changed m_21215_ timestamp marks a new hit by the owner. Hits on another
					// AlexyEntity (exact class match) update the timestamp but do not arm an
					// attack.
					if (lastHitTimeStamp != player.m_21215_()) {

						lastHitTimeStamp = player.m_21215_();

						if (player.m_21214_().getClass() != this.getClass()) {

							newPetOwnerHitRegistered = true;

						}

					}

				}

			}

		}

		if (this.f_19853_ instanceof ServerLevel serverLevel || this.f_19853_.f_46443_) {

		}

		// Keeps the carried block in front of the pet every tick, using the same offset as when it
		// was spawned.
		if (this.f_19853_ instanceof ServerLevel && this.PetBlock != null) {

			Vec3 scaledViewVector = this.m_20252_(this.m_146909_()).m_82490_(distanceInFront);
			this.PetBlock.m_6034_(this.m_20185_() + scaledViewVector.f_82479_,
					this.m_20186_() + 0.1 + scaledViewVector.f_82480_,
					this.m_20189_() + scaledViewVector.f_82481_);

		}

		if (this.f_19853_ instanceof ServerLevel serverLevel) {

			// Restores PetOwner from synced data, for example after loading. This runs after the
			// hit check above, so that check finds no owner on the first tick.
			if (this.PetOwner == null && !this.f_19804_.m_135370_(PETOWNERNAME).isEmpty()) {

				this.PetOwner = this.f_19804_.m_135370_(PETOWNERNAME);

			}

		}

		if (this.f_19853_ instanceof ServerLevel serverLevel) {

			if (this.PetBlock == null && !this.f_19804_.m_135370_(HOLDINGBLOCK).isEmpty()) {

				// UUID.fromString throws on any non-UUID text, so HOLDINGBLOCK must hold either ""
				// or a UUID written by m_8099_.
				this.PetBlock = serverLevel.m_8791_(
						UUID.fromString(
								this.f_19804_.m_135370_(HOLDINGBLOCK)));

				// the held block may not be loaded yet; retried on a later tick
				if (this.PetBlock != null) {

					Vec3 scaledViewVector = this.m_20252_(this.m_146909_()).m_82490_(distanceInFront);
					this.PetBlock.m_6034_(this.m_20185_() + scaledViewVector.f_82479_,
							this.m_20186_() + 0.1 + scaledViewVector.f_82480_,
							this.m_20189_() + scaledViewVector.f_82481_);

				}

			}

		}

		// Riding ends when the nearest player within 2.0 blocks returns true from m_6047_. The
		// flag is cleared first, then m_8127_ runs, then the pet goes back to FOLLOWING.
		if (this.f_19804_.m_135370_(ISRIDING)) {

			Entity nearestPlayer = this.f_19853_.m_45930_(this, 2.00d);

			if (nearestPlayer != null && nearestPlayer.m_6047_()) {

				this.f_19804_.m_135381_(ISRIDING, false);
				this.m_8127_();
				changeAlexyState(AlexyState.FOLLOWING);

			}

		}

		// The first tick that finds the owner online sets the latch and reruns m_8099_, which
		// registers the attack goals and, in state 0, the follow goal.
		if (this.f_19853_ instanceof ServerLevel serverLevel) {

			if (serverLevel.m_142572_().m_6846_().m_11255_(this.PetOwner) != null) {

				if (!this.ownerDetected) {

					this.ownerDetected = true;
					this.m_8099_();
				}

			}

		}

	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {

		// The same 0.7 by 1.1 size is returned for every pose.
		return EntityDimensions.m_20395_(0.7f, 1.1f);
	}

	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {

		// Riding starts only when the pet is not already riding, the player's hand is empty, and
		// the pet is not holding a block or bone. Goals are reset to following before m_7998_.
		if (!this.f_19804_.m_135370_(ISRIDING) && player.m_21205_().m_41619_()
				&& this.f_19804_.m_135370_(STATE) != 2
				&& this.f_19804_.m_135370_(STATE) != 3) {

			System.out.println(f_19853_.f_46443_
					? "CLIENT BlockState?: " + (this.f_19804_.m_135370_(STATE) != 2)
					: "SERVER BlockState?: " + (this.f_19804_.m_135370_(STATE) != 2));

			this.changeAlexyState(AlexyState.FOLLOWING);
			this.StopAIGoals();

			this.m_7998_(player, true);
			this.f_19804_.m_135381_(ISRIDING, true);

			return InteractionResult.SUCCESS;
		}

		// Every other click, including an empty-handed click while a block is held, is passed to
		// interactionSelector and reported as FAIL.
		this.interactionSelector(player);
		return InteractionResult.FAIL;
	}

	@Override
	public double m_6049_() {

		return 0.5D;
	}

	/**
	 * This method is used to control and update the behavior of the entity in a
	 * Java class.
	 */
	@Override
	public void m_8107_() {

		super.m_8107_();
		this.m_21203_();

		if (this.f_19853_ instanceof ServerLevel serverLevel) {

			Player player = serverLevel.m_142572_().m_6846_().m_11255_(this.PetOwner);

			if (player != null) {

				// Outside state 1, an attack starts when the owner's m_21214_ target is alive, is
				// not an AlexyEntity, is within 16 blocks of the pet, the owner is within 16
				// blocks too, and no block or bone is held. changeAlexyState still requires a
				// fresh hit.
				if (this.f_19804_.m_135370_(STATE) != 1) {
					
					if (player.m_21214_() != null && player.m_21214_().m_21223_() > 0f
							&& player.m_21214_().getClass() != this.getClass()
							&& !(this.m_20270_(player.m_21214_()) > maxDetectionDistance)
							&& !(this.m_20270_(player) > maxDetectionDistance)
							&& this.f_19804_.m_135370_(STATE) != 2
							&& this.f_19804_.m_135370_(STATE) != 3) {

						this.changeAlexyState(AlexyState.ATTACKING);

					}

				} else {

					if (player.m_21214_() != null) {

						// In state 1, the pet returns to following when the target dies, either
						// distance goes over 16, or the owner no longer has a target.
						if (player.m_21214_().m_21223_() <= 0f
								|| this.m_20270_(player.m_21214_()) > maxDetectionDistance
								|| this.m_20270_(player) > maxDetectionDistance) {

							this.changeAlexyState(AlexyState.FOLLOWING);
						}

					} else {

						this.changeAlexyState(AlexyState.FOLLOWING);

					}

				}

			}

		}

	}

	public static void init() {

	}

	public static AttributeSupplier.Builder createAttributes() {

		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Each m_22268_ call returns the builder, which is reassigned so that the five values
		// stack on the defaults from Mob.m_21552_.
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}

	private <E extends IAnimatable> PlayState movementPredicate(AnimationEvent<E> event) {

		// Checked in priority order: bone sitting, then block holding or riding, then walking,
		// then idle. Example: with STATE 2 and movement, "sitidlehand2" plays, not "walk".
		if (this.animationprocedure.equals("empty")) {

			if (this.f_19804_.m_135370_(STATE) == 3) {

				event.getController().setAnimation(
						new AnimationBuilder().addAnimation("sitidlebone",
								ILoopType.EDefaultLoopTypes.LOOP));
				return PlayState.CONTINUE;

			} else if (this.f_19804_.m_135370_(STATE) == 2 || this.f_19804_.m_135370_(ISRIDING)) {

				event.getController().setAnimation(
						new AnimationBuilder().addAnimation("sitidlehand2",
								ILoopType.EDefaultLoopTypes.LOOP));
				return PlayState.CONTINUE;

			}

			// A limb swing between -0.15 and 0.15 counts as still; for example 0.2 selects "walk"
			// even when isMoving is false.
			if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f)) {

				event.getController().setAnimation(
						new AnimationBuilder().addAnimation("walk",
								ILoopType.EDefaultLoopTypes.LOOP));
				return PlayState.CONTINUE;

			}

			event.getController().setAnimation(
					new AnimationBuilder().addAnimation("idle",
							ILoopType.EDefaultLoopTypes.LOOP));
			return PlayState.CONTINUE;

		}
		return PlayState.STOP;

	}

	private <E extends IAnimatable> PlayState attackingPredicate(AnimationEvent<E> event) {

		// A positive m_21324_ opens a 15-tick swing window. Example: a swing at world time 1000
		// stays active until 1015.
		if (this.m_21324_(event.getPartialTick()) > 0f && !this.swinging) {

			this.swinging = true;
			this.lastSwing = this.f_19853_.m_46467_();

		}

		if (this.swinging && this.lastSwing + 15L <= this.f_19853_.m_46467_()) {

			this.swinging = false;

		}

		// "attack" is restarted only after the previous play has stopped, so a single swing window
		// does not retrigger it mid-play.
		if (this.swinging && event.getController().getAnimationState().equals(AnimationState.Stopped)) {

			event.getController().markNeedsReload();
			event.getController().setAnimation(new AnimationBuilder().addAnimation("attack",
					ILoopType.EDefaultLoopTypes.PLAY_ONCE));
			return PlayState.CONTINUE;

		}
		return PlayState.CONTINUE;

	}

	private <E extends IAnimatable> PlayState procedurePredicate(AnimationEvent<E> event) {

		// With loop false, a procedure animation is always started as PLAY_ONCE in the branch
		// below.
		boolean loop = false;

		if (loop == false && this.lastloop == true) {

			this.lastloop = false;
			event.getController().setAnimation(new AnimationBuilder().addAnimation(animationprocedure,
					ILoopType.EDefaultLoopTypes.PLAY_ONCE));

			event.getController().clearAnimationCache();

			return PlayState.STOP;

		}

		if (!this.animationprocedure.equals("empty")
				&& event.getController().getAnimationState().equals(AnimationState.Stopped)) {

			if (loop == false) {

				event.getController().setAnimation(new AnimationBuilder().addAnimation(animationprocedure,
						ILoopType.EDefaultLoopTypes.PLAY_ONCE));

				// If the controller still reports Stopped right after being given the animation,
				// animationprocedure is reset to "empty" so that movementPredicate takes over
				// again.
				if (event.getController().getAnimationState().equals(AnimationState.Stopped)) {

					this.animationprocedure = "empty";
					event.getController().markNeedsReload();

				}

			} else {

				event.getController().setAnimation(new AnimationBuilder().addAnimation(animationprocedure,
						ILoopType.EDefaultLoopTypes.LOOP));
				this.lastloop = true;

			}

		}
		return PlayState.CONTINUE;

	}

	protected void m_6153_() {

		// The death counter reaches 20 exactly once, so removal, m_21226_ and the block cleanup
		// run a single time.
		this.f_20919_++;
		if (this.f_20919_ == 20) {

			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();

			// The carried block is discarded along with the pet, so it does not stay in the world
			// alone.
			this.destroyPetBlock();

		}

	}

	public String getSyncedAnimation() {

		// ANIMATION is synced but not saved, and it is separate from the animationprocedure field
		// that the procedure controller reads.
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {

		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * This method is used to register animation controllers for a specific entity
	 * in a Java program.
	 * 
	 * @param data The `data` parameter is an AnimationData object to which the
	 *             movement, attacking and procedure controllers are added.
	 */
	@Override
	public void registerControllers(AnimationData data) {

		// The three controllers run side by side: "movement" yields with STOP while a procedure
		// animation is set, "attacking" plays swings, and "procedure" plays the named one-shot
		// animation.
		data.addAnimationController(new AnimationController(this, "movement", 4, this::movementPredicate));
		data.addAnimationController(new AnimationController(this, "attacking", 4, this::attackingPredicate));
		data.addAnimationController(new AnimationController(this, "procedure", 4, this::procedurePredicate));

	}

	/**
	 * The function returns an instance of AnimationFactory.
	 * 
	 * @return The `getFactory()` method is returning an instance of the
	 *         `AnimationFactory` class, which is referenced by the variable
	 *         `factory`.
	 */

	@Override
	public AnimationFactory getFactory() {

		return this.factory;
	}

}
