/*
 * On common setup, makes sure a version 1.1 JSON config file exists under the game directory's
 * config folder, then loads it and writes the variable list. The default file is written when none
 * exists, or when a previous load flagged a wrong version. This procedure and
 * LoadConfigFileProcedure call each other. A version mismatch found while loading sets
 * config_WrongVersion and re-enters here, which overwrites the file with defaults, clears the flag
 * and loads again.
 */
package net.talrovik.ags_show_my_coordinates.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.annotation.Nullable;

import net.talrovik.ags_show_my_coordinates.AgsShowMyCoordinatesMod;
import net.talrovik.ags_show_my_coordinates.network.AgsShowMyCoordinatesModVariables;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ConfigFileCreateProcedure {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		execute();
	}

	public static void execute() {
		execute(null);
	}

	private static void execute(@Nullable Event event) {
		JsonObject uiconfig = new JsonObject();
		JsonObject MainConfig = new JsonObject();
		JsonObject configVersion = new JsonObject();
		JsonObject ui_text = new JsonObject();
		JsonObject ui_item = new JsonObject();
		JsonObject ui_enabled = new JsonObject();
		JsonObject root = new JsonObject();
		JsonObject ui_text_text = new JsonObject();

		// The File constructor joins parent and child, so the path is
		// config/show_my_coordinates_1.1.cfg; the loader builds the same name and must keep
		// matching.
		File config = new File(FMLPaths.GAMEDIR.get().toString() + "/config/", File.separator + "show_my_coordinates_1.1" + ".cfg");
		// A true flag means the existing file holds another version, so it falls through to be
		// overwritten with defaults.
		if (config.exists() && !AgsShowMyCoordinatesModVariables.config_WrongVersion) {
			LoadConfigFileProcedure.execute();
			VariableListCreateProcedure.execute();
		} else {
			AgsShowMyCoordinatesMod.LOGGER.info("[Show My Coordinates] Config file don't exist... Creating config file...");
			{
				try {
					// mkdirs creates the config folder if needed; createNewFile just returns false
					// for an existing file, and the FileWriter below truncates it anyway. Failures
					// are only printed, and writing is still attempted.
					config.getParentFile().mkdirs();
					config.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			}
			ui_text_text.addProperty("Description", "You can customize the ui text. The $x$, $y$, $z$ you need to keep that. You can use minecraft text formatting.");
			// The default text uses § formatting codes around the placeholders that the tick
			// handler replaces.
			ui_text_text.addProperty("Text", "§bX: §f$x$§6, §bY: §f$y$§6, §bZ: §f$z$");
			ui_item.addProperty("Description", "You can choose if you want to show the ui only if there is an item in the inventory of the player. You can choose between: none, compass, map");
			ui_item.addProperty("Item", "none");
			ui_enabled.addProperty("Description", "You can disable or enable the actionbar text here.");
			ui_enabled.addProperty("Enabled", true);
			configVersion.addProperty("Description", "Do not touch this!");
			// This must equal the version the loader checks; with any other value, each load would
			// flag a mismatch and call back here again.
			configVersion.addProperty("Config Version", "1.1");
			// Layout: root, then "Show My Coordinates Config", then "UI", then "UI Text" holding
			// Text, Item and Enabled, with "Config Version" beside "UI". The loader walks exactly
			// these keys. Objects are added before they are filled; add keeps the object itself,
			// so later additions still appear in the output.
			root.add("Show My Coordinates Config", MainConfig);
			MainConfig.add("UI", uiconfig);
			uiconfig.add("UI Text", ui_text);
			ui_text.add("Text", ui_text_text);
			ui_text.add("Item", ui_item);
			ui_text.add("Enabled", ui_enabled);
			MainConfig.add("Config Version", configVersion);

			Gson gson = new GsonBuilder().setPrettyPrinting().create();
			{
				try {
					// FileWriter replaces the whole file content, so a wrong-version file is fully
					// rewritten.
					FileWriter fileWriter = new FileWriter(config);
					fileWriter.write(gson.toJson(root));
					fileWriter.close();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			}
			AgsShowMyCoordinatesMod.LOGGER.info("[Show My Coordinates] Config file successfuly created!");
			// Cleared before loading, so a later call of execute takes the load-only branch
			// instead of rewriting again.
			AgsShowMyCoordinatesModVariables.config_WrongVersion = false;
			LoadConfigFileProcedure.execute();
			VariableListCreateProcedure.execute();
		}
	}
}
