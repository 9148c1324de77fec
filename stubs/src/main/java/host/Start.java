// Stand-in host: the short example that starts the mod and does the host's part for one tick and one frame.
package host;

import java.nio.file.Path;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.loading.FMLPaths;
import net.talrovik.ags_show_my_coordinates.AgsShowMyCoordinatesMod;

public class Start {
	public static void main(String[] args) throws Exception {
		if (args.length < 4) {
			System.err.println("usage: <game folder> <x> <y> <z> [compass] [map]");
			System.exit(2);
		}
		System.setProperty("org.apache.logging.log4j.level", "INFO");
		FMLPaths.GAMEDIR.set(Path.of(args[0]));
		ModLoader loader = new ModLoader(AgsShowMyCoordinatesMod.class);
		double x = Double.parseDouble(args[1]);
		double y = Double.parseDouble(args[2]);
		double z = Double.parseDouble(args[3]);
		Item[] items = new Item[args.length - 4];
		for (int i = 4; i < args.length; i++) {
			items[i - 4] = switch (args[i]) {
				case "compass" -> Items.f_42522_;
				case "map" -> Items.f_42573_;
				default -> throw new IllegalArgumentException("unknown item: " + args[i]);
			};
		}
		Player player = new Player(new Level(false), x, y, z, items);
		// Forge posts a START and an END player tick on every game tick; this host posts the pair
		// only once, for a player whose level is not client-side.
		loader.forgeBus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
		loader.forgeBus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		Minecraft.m_91087_().f_91074_ = new Player(new Level(true), x, y, z, items);
		loader.forgeBus.post(new RenderGuiEvent.Pre(new Window(427, 240), new PoseStack()));
	}
}
