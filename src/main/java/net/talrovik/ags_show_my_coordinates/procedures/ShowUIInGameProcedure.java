/*
 * Decides whether the coordinate overlay may be drawn for an entity, using the static settings in
 * AgsShowMyCoordinatesModVariables. It returns true only when the UI is enabled, the display mode
 * is "overlay" and the item requirement is met.
 */
package net.talrovik.ags_show_my_coordinates.procedures;

import net.talrovik.ags_show_my_coordinates.network.AgsShowMyCoordinatesModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ShowUIInGameProcedure {
    public static boolean execute(Entity entity) {
        // A null entity never shows the overlay, which covers the overlay's call when no player
        // exists yet.
        if (entity == null)
            return false;
        if (AgsShowMyCoordinatesModVariables.enable_ui) {
            if (AgsShowMyCoordinatesModVariables.ui_display.equals("overlay")) {
                if (AgsShowMyCoordinatesModVariables.ui_item.equals("none")) {
                    return true;
                } else if (AgsShowMyCoordinatesModVariables.ui_item.equals("compass")) {
                    // For "compass" and "map" the entity must be a Player, and its inventory is
                    // checked against a fresh ItemStack of the matching item.
                    if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(new ItemStack(Items.f_42522_))) {
                        return true;
                    }
                } else if (AgsShowMyCoordinatesModVariables.ui_item.equals("map")) {
                    if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(new ItemStack(Items.f_42573_))) {
                        return true;
                    }
                } 
                // Any other ui_item value, or a missing required item, falls through to false.
                return false;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
