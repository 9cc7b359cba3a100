// Stand-in.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class PathNavigation {
	private final Mob mob;
	private Entity target;
	private double speedModifier;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	/**
	 * Gives true for any non-null entity; the game's navigation gives false when no path is found.
	 */
	public boolean m_5624_(Entity entity, double speedModifier) {
		this.target = entity;
		this.speedModifier = speedModifier;
		return entity != null;
	}

	public void m_26573_() {
		target = null;
	}

	public void tick() {
		if (target == null)
			return;
		double distance = Math.sqrt(mob.m_20280_(target));
		// There is no path search: the mob slides straight at the target, so with speed 1,
		// attribute 0.25 and distance 5 it moves 0.25 blocks.
		double step = Math.min(1, speedModifier * mob.attributes.getValue(Attributes.f_22279_) / distance);
		mob.m_6034_(mob.m_20185_() + (target.m_20185_() - mob.m_20185_()) * step,
				mob.m_20186_() + (target.m_20186_() - mob.m_20186_()) * step,
				mob.m_20189_() + (target.m_20189_() - mob.m_20189_()) * step);
	}
}
