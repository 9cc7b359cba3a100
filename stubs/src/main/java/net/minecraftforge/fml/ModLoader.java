// Stand-in for Forge's mod loading.
package net.minecraftforge.fml;

import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
	private static boolean loaded;

	public static synchronized void load(Dist dist) throws Exception {
		if (loaded)
			return;
		loaded = true;
		FMLEnvironment.dist = dist;
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ClassLoader loader = ModLoader.class.getClassLoader();
		for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			Matcher modId = Pattern.compile("modId\\s*=\\s*\"(.+?)\"")
					.matcher(new String(toml.openStream().readAllBytes()));
			modId.find();
			Path root = Path.of(toml.toURI()).getParent().getParent();
			Object mod = null;
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
					String name = root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
					Class<?> type = Class.forName(name, false, loader);
					Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
					// FORGE-bus subscribers are never registered here; Forge puts them on its game
					// event bus.
					if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD
							&& List.of(subscriber.value()).contains(dist))
						bus.register(type);
					if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId.group(1)))
						mod = type.getDeclaredConstructor().newInstance();
				}
			}
			if (mod == null)
				throw new IllegalStateException("No @Mod class for " + modId.group(1));
		}
		// Only these three registries get a Register event, so sound-event entries are never
		// filled; Forge fires one for every registry.
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		bus.post(setup);
		setup.work.forEach(Runnable::run);
		bus.post(new EntityAttributeCreationEvent());
		if (dist == Dist.CLIENT) {
			bus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
			bus.post(new EntityRenderersEvent.RegisterRenderers());
		}
	}
}
