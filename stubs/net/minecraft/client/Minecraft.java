// Stand-in for the host (Minecraft): the game on the client, with its textures, font and screen.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
	private static final Minecraft game = new Minecraft();
	private final TextureManager textureManager = new TextureManager();
	public FontRenderer field_71466_p = new FontRenderer();
	/** The screen shown, or null. */
	public GuiScreen field_71462_r;

	public static Minecraft func_71410_x() {
		return game;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	/** Shows the screen at the scaled size of a 854 x 480 window. */
	public void func_147108_a(GuiScreen screen) {
		field_71462_r = screen;
		if (screen != null)
			screen.func_146280_a(this, 427, 240);
	}
}
