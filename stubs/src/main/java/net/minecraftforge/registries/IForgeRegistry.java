// Stand-in.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	public <T extends V> T register(ResourceLocation name, T value) {
		entries.put(name, value);
		return value;
	}

	public V getValue(ResourceLocation name) {
		return entries.get(name);
	}

	public ResourceLocation getKey(V value) {
		for (Map.Entry<ResourceLocation, V> entry : entries.entrySet()) {
			if (entry.getValue() == value)
				return entry.getKey();
		}
		return null;
	}
}
