// Stand-in for Minecraft's Font: measures text by a plain rule and prints what it draws.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

public class Font {
	/** Each drawn text with its position and colour, as printed. */
	public final List<String> drawn = new ArrayList<>();

	/** 6 pixels a character; a formatting code (the section sign and the character after it) counts 0. */
	public int m_92895_(String text) {
		return text.replaceAll("\u00a7.", "").length() * 6;
	}

	public void m_92883_(PoseStack poseStack, String text, float x, float y, int colour) {
		String line = "[overlay] " + text + " at " + x + ", " + y + " colour " + colour;
		System.out.println(line);
		drawn.add(line);
	}
}
