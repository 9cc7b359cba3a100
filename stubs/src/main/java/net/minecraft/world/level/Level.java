// Stand-in.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Level {
	public final boolean f_46443_;
	public final List<Entity> entities = new ArrayList<>();
	protected long gameTime;

	public Level(boolean isClientSide) {
		this.f_46443_ = isClientSide;
	}

	public long m_46467_() {
		return gameTime;
	}

	public boolean m_7967_(Entity entity) {
		return !entities.contains(entity) && entities.add(entity);
	}

	public Player m_45930_(Entity entity, double distance) {
		return m_45924_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), distance, false);
	}

	public Player m_45924_(double x, double y, double z, double distance, boolean ignoreCreative) {
		Player nearest = null;
		double best = distance < 0 ? Double.MAX_VALUE : distance * distance;
		for (Entity entity : entities) {
			// ignoreCreative and spectators are ignored here; the game always skips spectators,
			// and creative players when the flag is true.
			if (entity instanceof Player player && player.distanceToSqr(x, y, z) < best) {
				nearest = player;
				best = player.distanceToSqr(x, y, z);
			}
		}
		return nearest;
	}
}
