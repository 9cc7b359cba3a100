// Stand-in.
package net.minecraft.client.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	public final List<Component> chat = new ArrayList<>();

	public LocalPlayer(Level level, String name) {
		super(level, name);
	}

	/**
	 * Lists messages instead of showing them.
	 */
	public void m_6352_(Component message, UUID sender) {
		chat.add(message);
	}
}
