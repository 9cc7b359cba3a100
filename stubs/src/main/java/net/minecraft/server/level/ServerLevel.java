// Stand-in.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public MinecraftServer m_142572_() {
		return server;
	}

	public Entity m_8791_(UUID uuid) {
		for (Entity entity : entities) {
			if (entity.m_142081_().equals(uuid))
				return entity;
		}
		return null;
	}

	public void tick() {
		// Ticks only entities; the real level does far more.
		for (Entity entity : List.copyOf(entities)) {
			if (!entity.m_146910_())
				entity.m_8119_();
		}
		gameTime++;
	}
}
