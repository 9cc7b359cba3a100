// Stand-in.
package net.minecraft.server.players;

import java.util.*;

import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();

	public void placeNewPlayer(ServerPlayer player) {
		players.add(player);
		player.f_19853_.m_7967_(player);
	}

	public ServerPlayer m_11255_(String name) {
		for (ServerPlayer player : players) {
			if (player.m_7755_().getString().equalsIgnoreCase(name))
				return player;
		}
		return null;
	}
}
