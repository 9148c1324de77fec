// Stand-in for Minecraft's Item: one object for each kind of item.
package net.minecraft.world.item;

public class Item {
}
