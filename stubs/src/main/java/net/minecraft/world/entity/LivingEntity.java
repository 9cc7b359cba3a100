// Stand-in: a swing (swingTime 1) lasts six ticks.
package net.minecraft.world.entity;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	public final AttributeSupplier attributes;
	public int f_20919_;
	public int swingTime;
	private float health;
	private ItemStack mainHand = ItemStack.EMPTY;
	private ItemStack offHand = ItemStack.EMPTY;
	private LivingEntity lastHurtMob;
	private int lastHurtMobTimestamp;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = Objects.requireNonNull(type.attributes);
		health = (float) attributes.getValue(Attributes.f_22276_);
	}

	@Override
	protected void m_8097_() {
	}

	/**
	 * Saving and loading do nothing in this stub; the game's LivingEntity writes and reads health
	 * and other state here.
	 */
	public void m_7380_(CompoundTag compound) {
	}

	public void m_7378_(CompoundTag compound) {
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = health;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? mainHand : offHand;
	}

	public ItemStack m_21205_() {
		return mainHand;
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			mainHand = stack;
		else
			offHand = stack;
	}

	public LivingEntity m_21214_() {
		return lastHurtMob;
	}

	public int m_21215_() {
		return lastHurtMobTimestamp;
	}

	public void m_21335_(Entity entity) {
		if (entity instanceof LivingEntity living) {
			lastHurtMob = living;
			lastHurtMobTimestamp = f_19797_;
		}
	}

	protected void m_21203_() {
		if (swingTime > 0 && ++swingTime > 6)
			swingTime = 0;
	}

	/**
	 * partialTick is ignored in this stub; the game blends the previous and current swing between
	 * ticks.
	 */
	public float m_21324_(float partialTick) {
		return swingTime / 6f;
	}

	protected void m_21226_() {
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	protected void m_7324_(Entity entity) {
	}

	protected SoundEvent m_7975_(DamageSource damageSource) {
		return null;
	}

	protected SoundEvent m_5592_() {
		return null;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		m_8107_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (health <= 0)
			m_6153_();
	}

	public void m_8107_() {
	}

	protected void m_6153_() {
		if (++f_20919_ == 20)
			m_142687_(RemovalReason.KILLED);
	}
}
