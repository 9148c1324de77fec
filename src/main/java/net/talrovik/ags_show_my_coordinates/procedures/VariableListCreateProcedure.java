/*
 * Writes a JSON file, config/Hud Texts/variables/show_my_coordinates.txt, that labels the $x$, $y$
 * and $z$ placeholders. It writes only when the file is absent, so an existing file, edited or
 * not, is never touched. ConfigFileCreateProcedure runs it after every config load.
 */
package net.talrovik.ags_show_my_coordinates.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import net.talrovik.ags_show_my_coordinates.AgsShowMyCoordinatesMod;
import net.minecraftforge.fml.loading.FMLPaths;

public class VariableListCreateProcedure {
	public static void execute() {
		JsonObject coordinates = new JsonObject();
		JsonObject variables = new JsonObject();
		JsonObject show_my_coordinates = new JsonObject();
		JsonObject main = new JsonObject();
		File variableList = new File(FMLPaths.GAMEDIR.get().toString() + "/config/Hud Texts/variables", File.separator + "show_my_coordinates" + ".txt");
		if (!variableList.exists()) {
			{
				try {
					variableList.getParentFile().mkdirs();
					// Creation or folder errors are only printed, and the write below is still
					// attempted.
					variableList.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			}
			coordinates.addProperty("Player X coord", "$x$");
			coordinates.addProperty("Player Y coord", "$y$");
			coordinates.addProperty("Player Z coord", "$z$");
			// Nesting: main, then "Show My Coordinates", then "Variables", then "Coordinates",
			// holding the three labelled placeholders.
			main.add("Show My Coordinates", show_my_coordinates);
			show_my_coordinates.add("Variables", variables);
			variables.add("Coordinates", coordinates);

			Gson gson = new GsonBuilder().setPrettyPrinting().create();
			{
				try {
					// The pretty-printed JSON is written in one call, replacing the empty file
					// just created.
					FileWriter fileWriter = new FileWriter(variableList);
					fileWriter.write(gson.toJson(main));
					fileWriter.close();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			}
			AgsShowMyCoordinatesMod.LOGGER.info("[Show My Coordinates] Variable list successfuly created!");
		}
	}
}
