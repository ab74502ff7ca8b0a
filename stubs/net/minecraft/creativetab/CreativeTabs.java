// Stand-in for the host (Minecraft): a tab of the creative menu.
package net.minecraft.creativetab;

public class CreativeTabs {
	public static final CreativeTabs field_78031_c = new CreativeTabs();
	public static final CreativeTabs field_78040_i = new CreativeTabs();
}
