/*
 * Reads the config file and parses it with Gson. It walks the fixed nesting written by
 * ConfigFileCreateProcedure and copies Text, Item and Enabled into the shared variables. When the
 * stored version is not "1.1", it sets config_WrongVersion and calls the creator, which rewrites
 * the file and loads again. A missing file leaves every setting unchanged. Only IOException is
 * caught: a missing key or a value of the wrong type raises an unchecked exception out of execute.
 */
package net.talrovik.ags_show_my_coordinates.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import net.talrovik.ags_show_my_coordinates.AgsShowMyCoordinatesMod;
import net.talrovik.ags_show_my_coordinates.network.AgsShowMyCoordinatesModVariables;
import net.minecraftforge.fml.loading.FMLPaths;

public class LoadConfigFileProcedure {
	public static void execute() {
		JsonObject MainConfig = new JsonObject();
		JsonObject ui = new JsonObject();
		JsonObject ui_text = new JsonObject();
		JsonObject ui_enabled = new JsonObject();
		JsonObject ui_item = new JsonObject();
		JsonObject configVersion = new JsonObject();
		JsonObject root = new JsonObject();
		JsonObject ui_text_text = new JsonObject();
		// The concatenation yields show_my_coordinates_1.1.cfg, the same path the creator writes.
		File config = new File(FMLPaths.GAMEDIR.get().toString() + "/config/", File.separator + "show_my_coordinates_" + "1.1" + ".cfg");
		if (config.exists()) {
			AgsShowMyCoordinatesMod.LOGGER.info("[Show My Coordinates] Loading config file...");
			{
				try {
					BufferedReader bufferedReader = new BufferedReader(new FileReader(config));
					StringBuilder jsonstringbuilder = new StringBuilder();
					String line;
					// readLine drops line breaks, and joining lines without them still parses,
					// because JSON needs no whitespace between tokens.
					while ((line = bufferedReader.readLine()) != null) {
						jsonstringbuilder.append(line);
					}
					bufferedReader.close();
					root = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);

					MainConfig = root.get("Show My Coordinates Config").getAsJsonObject();

					configVersion = MainConfig.get("Config Version").getAsJsonObject();

					// The version is read before the UI section, so a file with another layout is
					// not walked any further.
					AgsShowMyCoordinatesModVariables.config_version = configVersion.get("Config Version").getAsString();

					if (AgsShowMyCoordinatesModVariables.config_version.equals("1.1")) {
						ui = MainConfig.get("UI").getAsJsonObject();
						ui_text = ui.get("UI Text").getAsJsonObject();
						ui_text_text = ui_text.get("Text").getAsJsonObject();
						ui_item = ui_text.get("Item").getAsJsonObject();
						ui_enabled = ui_text.get("Enabled").getAsJsonObject();

						// Only these three settings come from the file; ui_display, position and
						// offsets keep their field defaults.
						AgsShowMyCoordinatesModVariables.ui_text = ui_text_text.get("Text").getAsString();
						AgsShowMyCoordinatesModVariables.ui_item = ui_item.get("Item").getAsString();
						AgsShowMyCoordinatesModVariables.enable_ui = ui_enabled.get("Enabled").getAsBoolean();

						AgsShowMyCoordinatesMod.LOGGER.info("[Show My Coordinates] Config file successfuly loaded!");
					} else {
						AgsShowMyCoordinatesMod.LOGGER.info("[Show My Coordinates] Wrong config version detected!");
						// The flag is set before the call so the creator takes its overwrite
						// branch rather than loading this file again.
						AgsShowMyCoordinatesModVariables.config_WrongVersion = true;
						ConfigFileCreateProcedure.execute();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
