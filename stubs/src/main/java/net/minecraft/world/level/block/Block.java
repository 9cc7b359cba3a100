// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Block implements ItemLike {
	public static Block m_49814_(Item item) {
		return item instanceof BlockItem blockItem ? blockItem.getBlock() : Blocks.f_50016_;
	}

	@Override
	public Item m_5456_() {
		return Item.BY_BLOCK.get(this);
	}

	public String m_7705_() {
		ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
		return "block." + id.namespace() + "." + id.path();
	}
}
