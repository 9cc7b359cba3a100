// Stand-in: every goal that can be used runs.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	private final List<Map.Entry<Integer, Goal>> goals = new ArrayList<>();
	private final Set<Goal> running = new HashSet<>();

	public void m_25352_(int priority, Goal goal) {
		goals.add(Map.entry(priority, goal));
		goals.sort(Map.Entry.comparingByKey());
	}

	public void m_25363_(Goal goal) {
		if (running.remove(goal))
			goal.m_8041_();
		goals.removeIf(entry -> entry.getValue() == goal);
	}

	public void tick() {
		for (Map.Entry<Integer, Goal> entry : List.copyOf(goals)) {
			Goal goal = entry.getValue();
			// A running goal stays only by m_8036_, unlike Minecraft.
			if (goal.m_8036_()) {
				if (running.add(goal))
					goal.m_8056_();
				goal.m_8037_();
			} else if (running.remove(goal)) {
				goal.m_8041_();
			}
		}
	}
}
