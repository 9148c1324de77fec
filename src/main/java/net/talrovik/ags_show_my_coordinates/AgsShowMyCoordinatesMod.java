/*
 * Gives the mod id that the loader matches against mods.toml, and holds one public static logger.
 */
package net.talrovik.ags_show_my_coordinates;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraftforge.fml.common.Mod;

@Mod("ags_show_my_coordinates")
public class AgsShowMyCoordinatesMod {
	public static final Logger LOGGER = LogManager.getLogger(AgsShowMyCoordinatesMod.class);
}
