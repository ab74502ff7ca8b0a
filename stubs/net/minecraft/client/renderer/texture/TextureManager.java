// Stand-in for the host (Minecraft's renderer): binds textures found on the classpath.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	/** The texture bound last, that draw calls use. */
	public ResourceLocation bound;

	public void func_110577_a(ResourceLocation location) {
		TextureMap.find("assets/" + location.func_110624_b() + "/" + location.func_110623_a());
		bound = location;
	}
}
