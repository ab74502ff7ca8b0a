// Stand-in for the host (Minecraft's renderer): turns "domain:name" into an icon.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister {
	public IIcon func_94245_a(String name);
}
