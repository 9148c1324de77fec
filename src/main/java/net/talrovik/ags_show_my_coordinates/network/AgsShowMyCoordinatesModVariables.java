/*
 * Holds the mod's settings as static fields shared by all procedures: LoadConfigFileProcedure
 * overwrites the text, item and enabled values from the config file, and the per-tick handler
 * reads them to decide whether and how to show the player's position.
 */
package net.talrovik.ags_show_my_coordinates.network;

import java.io.File;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AgsShowMyCoordinatesModVariables {
	public static File config = new File("");
	public static String config_version = "\"\"";
	/**
	 * Set to true by the loader when the file's version is not "1.1"; ConfigFileCreateProcedure
	 * then rewrites the file and clears the flag.
	 */
	public static boolean config_WrongVersion = false;
	/**
	 * The placeholders $x$, $y$ and $z$ are swapped for whole-number positions on every tick.
	 */
	public static String ui_text = "X: $x$, Y: $y$, Z: $z$";
	public static boolean enable_ui = true;
	public static String ui_display = "actionbar";
	public static String ui_item = "none";
	public static String ui_text_position = "top_left";
	public static double ui_text_plus_x = 0;
	public static double ui_text_plus_y = 0;



	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		
	}
}
