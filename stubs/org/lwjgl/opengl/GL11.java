// Stand-in for the host (LWJGL's GL11): there is no OpenGL context here, so nothing is drawn.
package org.lwjgl.opengl;

public class GL11 {
	public static void glColor4f(float red, float green, float blue, float alpha) {
	}
}
