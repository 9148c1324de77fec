// Stand-in for Minecraft's Player: an inventory, and messages that are printed instead of shown.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	private final Inventory inventory = new Inventory();
	/** Each message shown to the player, as printed. */
	public final List<String> messages = new ArrayList<>();

	public Player(Level level, double x, double y, double z, Item... held) {
		super(level, x, y, z);
		for (Item item : held)
			inventory.items.add(new ItemStack(item));
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public void m_5661_(Component message, boolean actionBar) {
		String line = (actionBar ? "[action bar] " : "[chat] ") + message.text();
		System.out.println(line);
		messages.add(line);
	}
}
