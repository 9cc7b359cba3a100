/*
 * Stackable item that, when used on a block, creates an Alexy entity above the clicked position.
 * It stores the using player's name string on the entity before adding it to the world.
 */
package dev.gato.alexypet.item;

import dev.gato.alexypet.entity.AlexyEntity;
import dev.gato.alexypet.init.AlexypetModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class AlexyEggItem extends Item {
	public AlexyEggItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level world = context.m_43725_();
		// When f_46443_ is set, the method returns SUCCESS without spawning. Only the other branch
		// creates and adds an entity.
		if (world.f_46443_) {
			return InteractionResult.SUCCESS;
		} else {
			Player player = context.m_43723_();
			BlockPos pos = context.m_8083_();
			AlexyEntity alexyEntity = AlexypetModEntities.ALEXY.get().m_20615_(world);
			// Only the second coordinate is raised by one, so a pos of (10, 64, -3) places the
			// entity at (10, 65, -3).
			alexyEntity.m_6034_(pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_());
			// The name is written to the entity's data under PETOWNERNAME before m_7967_ adds the
			// entity, so it is present once the entity is in the world.
			alexyEntity.m_20088_().m_135381_(AlexyEntity.PETOWNERNAME, player.m_7755_().getString());
			world.m_7967_(alexyEntity);
			return InteractionResult.SUCCESS;
		}
	}
}
