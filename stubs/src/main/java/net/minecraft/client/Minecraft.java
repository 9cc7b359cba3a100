// Stand-in.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	private final ResourceManager resourceManager = new ResourceManager();

	public static Minecraft m_91087_() {
		// Throws off the client, as the real class is absent on servers.
		if (!FMLEnvironment.dist.isClient())
			throw new NoClassDefFoundError();
		return INSTANCE;
	}

	public ResourceManager m_91098_() {
		return resourceManager;
	}

	public EntityRenderDispatcher m_91290_() {
		return entityRenderDispatcher;
	}
}
