// Stand-in: deals no damage.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
	private final PathfinderMob mob;
	private final double speedModifier;

	/**
	 * followingTargetEvenIfNotSeen is ignored here; the game's goal uses it to keep chasing an
	 * unseen target.
	 */
	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.mob = mob;
		this.speedModifier = speedModifier;
	}

	@Override
	public boolean m_8036_() {
		return mob.getTarget() != null && mob.getTarget().m_21223_() > 0;
	}

	@Override
	public void m_8056_() {
		mob.m_21573_().m_5624_(mob.getTarget(), speedModifier);
	}

	@Override
	public void m_8041_() {
		mob.m_21573_().m_26573_();
	}

	@Override
	public void m_8037_() {
		m_8056_();
	}
}
