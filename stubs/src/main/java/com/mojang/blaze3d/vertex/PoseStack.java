// Stand-in: only the depth of the stack is kept.
package com.mojang.blaze3d.vertex;

public class PoseStack {
	private int depth;

	public void m_85836_() {
		depth++;
	}

	/**
	 * Ignores the offset, unlike Minecraft's, which translates the top pose.
	 */
	public void m_85841_(float x, float y, float z) {
	}

	public void m_85849_() {
		depth--;
	}

	public boolean m_85851_() {
		return depth == 0;
	}
}
