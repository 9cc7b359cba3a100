// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_ = new GoalSelector();
	public final GoalSelector f_21346_ = new GoalSelector();
	protected int f_21364_;
	private final PathNavigation navigation = new PathNavigation(this);
	private final LookControl lookControl = new LookControl();
	private LivingEntity target;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		if (!level.f_46443_)
			m_8099_();
	}

	protected void m_8099_() {
	}

	public static AttributeSupplier.Builder m_21552_() {
		return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22277_, 16);
	}

	public PathNavigation m_21573_() {
		return navigation;
	}

	public LookControl m_21563_() {
		return lookControl;
	}

	public LivingEntity getTarget() {
		return target;
	}

	public void m_6710_(LivingEntity target) {
		this.target = target;
	}

	public void m_21557_(boolean noAi) {
	}

	public void m_21530_() {
	}

	public boolean m_21523_() {
		return false;
	}

	public boolean m_6573_(Player player) {
		return false;
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}

	public InteractionResult interact(Player player, InteractionHand hand) {
		return m_6071_(player, hand);
	}

	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
			SpawnGroupData groupData, CompoundTag tag) {
		return groupData;
	}

	/**
	 * Both goal selectors and navigation tick on every call, on either side; in the game they run
	 * only from the server-side AI step.
	 */
	@Override
	public void m_8107_() {
		super.m_8107_();
		f_21346_.tick();
		f_21345_.tick();
		navigation.tick();
	}
}
