// Stand-in for Minecraft's PoseStack: the mod only hands it on to Font.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
