// Stand-in for Minecraft's client: only what the mod calls.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public final Font f_91062_ = new Font();
	/** The client's player; null while there is none. */
	public Player f_91074_;

	public static Minecraft m_91087_() {
		return instance;
	}
}
