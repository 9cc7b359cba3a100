// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.add(new Pose(1, 1, 1));
	}

	public void m_85836_() {
		poses.addLast(poses.getLast());
	}

	public void m_85841_(float x, float y, float z) {
		Pose pose = poses.removeLast();
		poses.addLast(new Pose(pose.scaleX() * x, pose.scaleY() * y, pose.scaleZ() * z));
	}

	public void m_85849_() {
		poses.removeLast();
	}

	public boolean m_85851_() {
		return poses.size() == 1;
	}

	public Pose m_85850_() {
		return poses.getLast();
	}

	public record Pose(float scaleX, float scaleY, float scaleZ) {
	}
}
