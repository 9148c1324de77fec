/*
 * Sends the player's position to the action bar each tick, using the shared ui_text template. It
 * does so only when enable_ui is true and ui_display equals "actionbar". ui_item chooses the gate:
 * "none" shows the text always, while "compass" and "map" show it only when an inventory check
 * finds a specific item. Any other value shows nothing. The text is sent only when
 * _player.m_9236_().m_5776_() is false.
 */
package net.talrovik.ags_show_my_coordinates.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.talrovik.ags_show_my_coordinates.network.AgsShowMyCoordinatesModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ItemInInventoryTriggerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent is posted for both START and END phases; handling END alone sends the
		// text once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (AgsShowMyCoordinatesModVariables.enable_ui && AgsShowMyCoordinatesModVariables.ui_display.equals("actionbar")) {
			// The comparisons are case-sensitive, so "Compass" in the config matches no branch.
			if (AgsShowMyCoordinatesModVariables.ui_item.equals("none")) {
				{
					// DecimalFormat("##") prints no fraction digits and rounds half-even. With
					// m_20185_ 10.4, m_20186_ 64.0 and m_20189_ -3.6, the default template gives
					// "X: 10, Y: 64, Z: -4". Replacement digits contain no "$", so the z, y, x
					// order cannot disturb the other placeholders.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_((Component.m_237113_((AgsShowMyCoordinatesModVariables.ui_text.replace("$z$", (new DecimalFormat("##")).format((entity.m_20189_())))).replace("$y$", (new DecimalFormat("##")).format((entity.m_20186_()))).replace("$x$", (new DecimalFormat("##")).format((entity.m_20185_()))))), true);
				}
			} else if (AgsShowMyCoordinatesModVariables.ui_item.equals("compass")) {
				// The inventory check for Items.f_42522_ runs first; the second conjunct binds
				// _player for the send on the next line.
				if ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(Items.f_42522_)) : false) && (entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
					_player.m_5661_((Component.m_237113_((AgsShowMyCoordinatesModVariables.ui_text.replace("$z$", (new DecimalFormat("##")).format((entity.m_20189_())))).replace("$y$", (new DecimalFormat("##")).format((entity.m_20186_()))).replace("$x$", (new DecimalFormat("##")).format((entity.m_20185_()))))), true);
				}
			} else if (AgsShowMyCoordinatesModVariables.ui_item.equals("map")) {
				// Same gate as the compass branch, but checking for Items.f_42573_.
				if ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(Items.f_42573_)) : false) && (entity instanceof Player _player && !_player.m_9236_().m_5776_())) {
					_player.m_5661_((Component.m_237113_((AgsShowMyCoordinatesModVariables.ui_text.replace("$z$", (new DecimalFormat("##")).format((entity.m_20189_())))).replace("$y$", (new DecimalFormat("##")).format((entity.m_20186_()))).replace("$x$", (new DecimalFormat("##")).format((entity.m_20185_()))))), true);
				}
			}
		}
	}
}
