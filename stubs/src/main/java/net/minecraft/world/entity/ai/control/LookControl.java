// Stand-in.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
	public void m_24960_(Entity entity, float maxYRotIncrease, float maxXRotIncrease) {
	}
}
