package dev.gato.alexypet.procedures;

import dev.gato.alexypet.entity.AlexyEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ServerLevelAccessor;

public class AlexyOnInitialEntitySpawnProcedure {
	// The nearest player at any distance becomes the owner, stored by name as the egg stores it.
	public static void execute(ServerLevelAccessor world, double x, double y, double z, Entity entity) {
		Player player = world.m_45924_(x, y, z, -1, false);
		// With no player in the level the owner stays unset; the egg's user need not win.
		if (player != null) {
			entity.m_20088_().m_135381_(AlexyEntity.PETOWNERNAME, player.m_7755_().getString());
		}
	}
}
