/*
 * Draws a line of coordinate text over the client's in-game GUI each frame. The handler reads the
 * current player, asks ShowUIInGameProcedure.execute whether to show it, rounds the three
 * coordinates into the configured template, and places the text from a position name plus pixel
 * offsets. All settings are static fields of AgsShowMyCoordinatesModVariables, so a change takes
 * effect on the next frame.
 */
package net.talrovik.ags_show_my_coordinates.client.screens;

import java.text.DecimalFormat;

import net.talrovik.ags_show_my_coordinates.network.AgsShowMyCoordinatesModVariables;
import net.talrovik.ags_show_my_coordinates.procedures.ShowUIInGameProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ShowMyCoordinatesUIOverlay {
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void eventHandler(RenderGuiEvent.Pre event) {
        Font fontRenderer = Minecraft.m_91087_().f_91062_;
        int w = event.getWindow().m_85445_();
        int h = event.getWindow().m_85446_();
        double x = 0;
        double y = 0;
        double z = 0;
        int text_x = 0;
        int text_y = 0;
        String text = null;
        String player_x = null;
        String player_y = null;
        String player_z = null;

        // The offsets are cast to int and added after the anchor is chosen, so they shift the text
        // away from whichever corner or edge is selected.
        int Additional_X_Position = (int) AgsShowMyCoordinatesModVariables.ui_text_plus_x;
        int Additional_Y_Position = (int) AgsShowMyCoordinatesModVariables.ui_text_plus_y;

        Player entity = Minecraft.m_91087_().f_91074_;
        // With no player the coordinates stay 0, but execute returns false for a null entity, so
        // nothing is drawn.
        if (entity != null) {
            x = entity.m_20185_();
            y = entity.m_20186_();
            z = entity.m_20189_();
        }

        if (ShowUIInGameProcedure.execute(entity)) {
            // Math.round rounds halves toward positive infinity, so 12.5 becomes 13 and -12.5
            // becomes -12.
            player_x = new DecimalFormat("##").format(Math.round(x));
            player_y = new DecimalFormat("##").format(Math.round(y));
            player_z = new DecimalFormat("##").format(Math.round(z));

            // String.replace substitutes every occurrence of each token, so a template without
            // them is drawn unchanged.
            text = AgsShowMyCoordinatesModVariables.ui_text.replace("$x$", player_x).replace("$y$", player_y).replace("$z$", player_z);
            
            int stringWidth = fontRenderer.m_92895_(text);

            // If the position name matches none of the six cases, text_x and text_y stay 0 and the
            // offsets are not applied.
            if (AgsShowMyCoordinatesModVariables.ui_text_position.equals("top_left")) {
                text_x = 5 + Additional_X_Position;
                text_y = 5 + Additional_Y_Position;
            }
            else if (AgsShowMyCoordinatesModVariables.ui_text_position.equals("top_center")) {
                // Integer division centers the text, e.g. w 320 and width 100 give 160 - 50 = 110.
                text_x = w / 2 - stringWidth / 2 + Additional_X_Position;
                text_y = 5 + Additional_Y_Position;
            }
            else if (AgsShowMyCoordinatesModVariables.ui_text_position.equals("top_right")) {
                // Keeps a 5-pixel right margin, e.g. 320 - 100 - 5 = 215.
                text_x = (w - stringWidth - 5) + Additional_X_Position;
                text_y = 5 + Additional_Y_Position;
            }
            else if (AgsShowMyCoordinatesModVariables.ui_text_position.equals("bottom_left")) {
                text_x = 5 + Additional_X_Position;
                // Bottom anchors sit 12 pixels above the window's bottom edge, e.g. h 240 gives
                // 228.
                text_y = (h - 12) + Additional_Y_Position;
            }
            else if (AgsShowMyCoordinatesModVariables.ui_text_position.equals("bottom_center")) {
                text_x = w / 2 - stringWidth / 2 + Additional_X_Position;
                text_y = (h - 12) + Additional_Y_Position;
            }
            else if (AgsShowMyCoordinatesModVariables.ui_text_position.equals("bottom_right")) {
                text_x = (w - stringWidth - 5) + Additional_X_Position;
                text_y = (h - 12) + Additional_Y_Position;
            }
            fontRenderer.m_92883_(event.getPoseStack(), text, text_x, text_y, -1);
        }
    }
}
