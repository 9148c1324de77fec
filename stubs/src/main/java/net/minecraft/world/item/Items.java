// Stand-in for Minecraft's item registry: the compass and the map.
package net.minecraft.world.item;

public class Items {
	public static final Item f_42522_ = new Item();
	public static final Item f_42573_ = new Item();
}
