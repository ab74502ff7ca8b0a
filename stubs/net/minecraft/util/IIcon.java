// Stand-in for the host (Minecraft's renderer): an icon, known here by its name.
package net.minecraft.util;

public interface IIcon {
	public String func_94215_i();
}
