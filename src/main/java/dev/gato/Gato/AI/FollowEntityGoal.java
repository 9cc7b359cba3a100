/*
 * Goal that keeps a mob's navigation pointed at one entity given at construction. m_8056_ starts
 * the move at speed 1.0. Each m_8037_ call turns the mob toward the target, then halts navigation
 * when m_20280_ falls below 6.25 and re-issues the move otherwise. m_8041_ halts and drops the
 * target.
 */
package dev.gato.Gato.AI;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class FollowEntityGoal extends Goal {
	private final Mob mob;
	private LivingEntity targetEntity;

	public FollowEntityGoal(Mob mobIn, Entity followEntityIn) {
		this.mob = mobIn;
		// followEntityIn must be a LivingEntity, or the cast throws ClassCastException.
		this.targetEntity = (LivingEntity) followEntityIn;
	}

	@Override
	public boolean m_8036_() {
		return true;
	}

	@Override
	public void m_8056_() {
		mob.m_21573_().m_5624_(targetEntity, 1.0);
	}

	@Override
	public void m_8041_() {
		mob.m_21573_().m_26573_();
		// The target is only set in the constructor, so once it is cleared here this instance has
		// nothing left to follow.
		this.targetEntity = null;
	}

	@Override
	public void m_8037_() {
		mob.m_21563_().m_24960_(targetEntity, 30f, 30f);
		if (mob.m_20280_(targetEntity) < 6.25D) {
			mob.m_21573_().m_26573_();
		} else {
			mob.m_21573_().m_5624_(targetEntity, 1.0);
		}
	}
}
