// Stand-in.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> items = new ArrayList<>();

	/**
	 * Always succeeds here; the game's inventory can be full.
	 */
	public boolean m_36054_(ItemStack stack) {
		return items.add(stack);
	}
}
