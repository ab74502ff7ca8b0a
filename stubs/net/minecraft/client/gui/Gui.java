// Stand-in for the host (Minecraft's renderer): each draw call is written to standard output.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class Gui {
	/** Draws the w x h part at u, v of the bound texture at x, y. */
	public void func_73729_b(int x, int y, int u, int v, int w, int h) {
		System.out.println("draw " + Minecraft.func_71410_x().func_110434_K().bound + " at " + x + "," + y + " from " + u + "," + v + " size " + w + "x" + h);
	}
}
