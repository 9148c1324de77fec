// Stand-in host: loads a mod as Forge does, from the folder or jar that holds its @Mod class.
package host;

import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class ModLoader {
	public final EventBus modBus = new EventBus();
	public final EventBus forgeBus = new EventBus();

	/**
	 * Checks that META-INF/mods.toml names the mod, builds the @Mod class, registers each class that carries
	 * @Mod.EventBusSubscriber for the client on the bus it names, and posts FMLCommonSetupEvent on the MOD bus.
	 */
	public ModLoader(Class<?> modClass) throws Exception {
		String modId = modClass.getAnnotation(Mod.class).value();
		Path source = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		Path root = Files.isDirectory(source) ? source : FileSystems.newFileSystem(source).getPath("/");
		Path modsToml = root.resolve("META-INF/mods.toml");
		if (!Files.exists(modsToml) || !Pattern.compile("modId\\s*=\\s*\"" + Pattern.quote(modId) + "\"").matcher(Files.readString(modsToml)).find())
			throw new IllegalStateException("META-INF/mods.toml does not name the mod " + modId);
		modClass.getConstructor().newInstance();
		List<Path> classFiles;
		try (Stream<Path> files = Files.walk(root)) {
			classFiles = files.filter(file -> file.toString().endsWith(".class")).toList();
		}
		for (Path classFile : classFiles) {
			String name = root.relativize(classFile).toString().replace(".class", "").replace(root.getFileSystem().getSeparator(), ".");
			Class<?> owner = Class.forName(name, false, modClass.getClassLoader());
			Mod.EventBusSubscriber subscriber = owner.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : forgeBus).register(owner);
		}
		modBus.post(new FMLCommonSetupEvent());
	}
}
