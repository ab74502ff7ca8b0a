// Stand-in for the host (Minecraft): a screen on the client.
package net.minecraft.client.gui;

import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	protected FontRenderer field_146289_q;
	protected boolean field_146291_p;

	/** Called when the screen is shown: the game and the scaled size. */
	public void func_146280_a(Minecraft game, int width, int height) {
		field_146297_k = game;
		field_146289_q = game.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
	}

	public boolean func_73868_f() {
		return true;
	}

	@SuppressWarnings("rawtypes")
	protected void drawHoveringText(List lines, int x, int y, FontRenderer font) {
		System.out.println("hover " + lines + " at " + x + "," + y);
	}
}
