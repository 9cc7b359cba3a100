// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = ForgeRegistries.BLOCKS.register(new ResourceLocation("air"), new Block());
	public static final Block f_50069_ = ForgeRegistries.BLOCKS.register(new ResourceLocation("stone"), new Block());
}
