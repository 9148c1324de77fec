// Stand-in for Minecraft's player inventory: a list of stacks.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> items = new ArrayList<>();

	/** True when a stack of the same item is held. */
	public boolean m_36063_(ItemStack stack) {
		return items.stream().anyMatch(held -> held.item == stack.item);
	}
}
