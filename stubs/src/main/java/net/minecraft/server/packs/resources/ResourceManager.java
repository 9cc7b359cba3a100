// Stand-in.
package net.minecraft.server.packs.resources;

import java.io.*;
import java.net.URL;

import net.minecraft.resources.ResourceLocation;

public class ResourceManager {
	public Resource m_142591_(ResourceLocation location) throws IOException {
		URL url = getClass().getClassLoader().getResource("assets/" + location.namespace() + "/" + location.path());
		if (url == null)
			throw new FileNotFoundException(location.toString());
		return new Resource(url);
	}
}
