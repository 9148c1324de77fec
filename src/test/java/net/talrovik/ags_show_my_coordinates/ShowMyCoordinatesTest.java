/*
 * Drives the mod through host.ModLoader against a fresh temporary game folder for each test.
 * Building the loader runs setup, which writes or reads the config and variable list and fills the
 * static fields of AgsShowMyCoordinatesModVariables. Tests then set those fields and post a player
 * tick or a GUI frame on the FORGE bus. They check the action-bar messages, or the text the shared
 * Font drew.
 */
package net.talrovik.ags_show_my_coordinates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import host.ModLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.loading.FMLPaths;
import net.talrovik.ags_show_my_coordinates.network.AgsShowMyCoordinatesModVariables;

class ShowMyCoordinatesTest {
	/**
	 * The codes §b, §f and §6 colour the text; setup writes this as the default, and ticks replace
	 * $x$, $y$ and $z$ with coordinates.
	 */
	static final String DEFAULT_TEXT = "§bX: §f$x$§6, §bY: §f$y$§6, §bZ: §f$z$";

	@TempDir
	Path game;
	Path config;
	Path variableList;
	ModLoader loader;

	/**
	 * These fields and the Font's drawn list are static and outlive a test, so they are reset
	 * here; GAMEDIR is set before the loader because the loader's setup writes under that folder.
	 */
	@BeforeEach
	void load() throws Exception {
		AgsShowMyCoordinatesModVariables.ui_display = "actionbar";
		AgsShowMyCoordinatesModVariables.ui_text_position = "top_left";
		AgsShowMyCoordinatesModVariables.ui_text_plus_x = 0;
		AgsShowMyCoordinatesModVariables.ui_text_plus_y = 0;
		Minecraft.m_91087_().f_91062_.drawn.clear();
		FMLPaths.GAMEDIR.set(game);
		config = game.resolve("config/show_my_coordinates_1.1.cfg");
		variableList = game.resolve("config/Hud Texts/variables/show_my_coordinates.txt");
		// Setup reloads ui_text, ui_item and enable_ui from the config, so tests that change these
		// need no reset of their own.
		loader = new ModLoader(AgsShowMyCoordinatesMod.class);
	}

	/**
	 * Returns the messages that one tick sent to a player at 10.4, 64, -20.5; clientSide sets
	 * which side the player's level reports.
	 */
	List<String> tick(TickEvent.Phase phase, boolean clientSide, Item... held) {
		Player player = new Player(new Level(clientSide), 10.4, 64, -20.5, held);
		loader.forgeBus.post(new TickEvent.PlayerTickEvent(phase, player));
		return player.messages;
	}

	/**
	 * Returns the Font's shared list, which still holds lines from earlier frames in the same
	 * test, not just this frame's.
	 */
	List<String> frame() {
		Minecraft.m_91087_().f_91074_ = new Player(new Level(true), 1, 2, 3);
		loader.forgeBus.post(new RenderGuiEvent.Pre(new Window(427, 240), new PoseStack()));
		return Minecraft.m_91087_().f_91062_.drawn;
	}

	/**
	 * If from is not in the file, the file is written back unchanged, so a mistyped edit shows up
	 * only when the assertions fail.
	 */
	void edit(String from, String to) throws Exception {
		Files.writeString(config, Files.readString(config).replace(from, to));
	}

	@Test
	void firstSetupWritesAndLoadsDefaults() throws Exception {
		assertTrue(Files.readString(config).contains("\"Config Version\": \"1.1\""));
		assertTrue(Files.readString(variableList).contains("\"Player X coord\": \"$x$\""));
		assertEquals(DEFAULT_TEXT, AgsShowMyCoordinatesModVariables.ui_text);
		assertEquals("none", AgsShowMyCoordinatesModVariables.ui_item);
		assertTrue(AgsShowMyCoordinatesModVariables.enable_ui);
	}

	@Test
	void laterSetupLoadsEditedConfigAndKeepsVariableList() throws Exception {
		edit(DEFAULT_TEXT, "At $x$ $y$ $z$");
		edit("\"Item\": \"none\"", "\"Item\": \"map\"");
		edit("\"Enabled\": true", "\"Enabled\": false");
		Files.writeString(variableList, "edited");
		// With the config at version 1.1, setup reads the edited values instead of rewriting them,
		// and it keeps the existing variable list.
		new ModLoader(AgsShowMyCoordinatesMod.class);
		assertEquals("At $x$ $y$ $z$", AgsShowMyCoordinatesModVariables.ui_text);
		assertEquals("map", AgsShowMyCoordinatesModVariables.ui_item);
		assertFalse(AgsShowMyCoordinatesModVariables.enable_ui);
		assertEquals("edited", Files.readString(variableList));
	}

	@Test
	void wrongVersionIsRewrittenWithDefaults() throws Exception {
		edit(DEFAULT_TEXT, "Old $x$");
		edit("\"Config Version\": \"1.1\"", "\"Config Version\": \"1.0\"");
		// A config at another version is replaced with the defaults, so the edited text is lost.
		new ModLoader(AgsShowMyCoordinatesMod.class);
		assertTrue(Files.readString(config).contains("\"Config Version\": \"1.1\""));
		assertEquals(DEFAULT_TEXT, AgsShowMyCoordinatesModVariables.ui_text);
		assertFalse(AgsShowMyCoordinatesModVariables.config_WrongVersion);
	}

	@Test
	void actionBarShowsCoordinatesAtEndOfTick() {
		// -20.5 shows as -20, so the value is not floored, which would give -21; only a player
		// whose level is not client-side, at the END phase, gets the message.
		assertEquals(List.of("[action bar] §bX: §f10§6, §bY: §f64§6, §bZ: §f-20"), tick(TickEvent.Phase.END, false));
	}

	@Test
	void startPhaseAndClientSidePlayerShowNothing() {
		assertEquals(List.of(), tick(TickEvent.Phase.START, false));
		assertEquals(List.of(), tick(TickEvent.Phase.END, true));
	}

	@Test
	void itemRuleNeedsTheItemHeld() {
		// The names compass and map require Items.f_42522_ and Items.f_42573_ to be held, the same
		// mapping that Start uses.
		AgsShowMyCoordinatesModVariables.ui_item = "compass";
		assertEquals(List.of(), tick(TickEvent.Phase.END, false, Items.f_42573_));
		assertEquals(1, tick(TickEvent.Phase.END, false, Items.f_42522_).size());
		AgsShowMyCoordinatesModVariables.ui_item = "map";
		assertEquals(List.of(), tick(TickEvent.Phase.END, false, Items.f_42522_));
		assertEquals(1, tick(TickEvent.Phase.END, false, Items.f_42573_).size());
		AgsShowMyCoordinatesModVariables.ui_item = "clock";
		// Holding both of those items does not satisfy a third item name.
		assertEquals(List.of(), tick(TickEvent.Phase.END, false, Items.f_42522_, Items.f_42573_));
	}

	@Test
	void disabledShowsNothing() {
		AgsShowMyCoordinatesModVariables.enable_ui = false;
		assertEquals(List.of(), tick(TickEvent.Phase.END, false));
		// The disabled flag stops overlay drawing as well.
		AgsShowMyCoordinatesModVariables.ui_display = "overlay";
		assertEquals(List.of(), frame());
	}

	@Test
	void overlayDrawsAtPositionWithOffsets() {
		AgsShowMyCoordinatesModVariables.ui_display = "overlay";
		AgsShowMyCoordinatesModVariables.ui_text_position = "top_center";
		AgsShowMyCoordinatesModVariables.ui_text_plus_x = 2.7;
		AgsShowMyCoordinatesModVariables.ui_text_plus_y = -2.7;
		// "X: 1, Y: 2, Z: 3" is 96 pixels wide: 427 / 2 - 96 / 2 + 2 = 167.
		assertEquals(List.of("[overlay] §bX: §f1§6, §bY: §f2§6, §bZ: §f3 at 167.0, 3.0 colour -1"), frame());
	}

	@Test
	void overlayPositions() {
		assertEquals(List.of(), frame());
		AgsShowMyCoordinatesModVariables.ui_display = "overlay";
		AgsShowMyCoordinatesModVariables.ui_text_plus_x = 4;
		AgsShowMyCoordinatesModVariables.ui_text_plus_y = -1;
		AgsShowMyCoordinatesModVariables.ui_text_position = "bottom_right";
		assertTrue(frame().get(0).endsWith(" at 330.0, 227.0 colour -1"));
		AgsShowMyCoordinatesModVariables.ui_text_position = "middle";
		// Index 1 is checked because the bottom_right line is still in the list; middle gives 0, 0
		// without either offset added.
		assertTrue(frame().get(1).endsWith(" at 0.0, 0.0 colour -1"));
	}
}
