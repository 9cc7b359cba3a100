// Stand-in.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> type;

	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor,
			int highlightColor, Properties props) {
		super(props);
		this.type = type;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		if (!(context.m_43725_() instanceof ServerLevel level))
			return InteractionResult.SUCCESS;
		ItemStack stack = context.getItemInHand();
		// The clicked position is used as is; the game spawns on the side of the clicked face.
		type.get().m_20592_(level, stack, context.m_43723_(), context.m_8083_(), MobSpawnType.SPAWN_EGG, true, false);
		stack.m_41774_(1);
		return InteractionResult.CONSUME;
	}
}
