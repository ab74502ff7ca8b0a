// Stand-in for the host (Minecraft): the game's own items that the mod uses.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151044_h = new Item().func_77655_b("coal");
	public static final Item field_151055_y = new Item().func_77655_b("stick");
	public static final Item field_151007_F = new Item().func_77655_b("string");
	public static final Item field_151042_j = new Item().func_77655_b("iron_ingot");
	public static final Item field_151128_bU = new Item().func_77655_b("quartz");
	public static final Item field_151043_k = new Item().func_77655_b("gold_ingot");
	public static final Item field_151137_ax = new Item().func_77655_b("redstone");
	/**
	 * Each item here is a plain Item; Minecraft's dye, for one, has subtypes by metadata.
	 */
	public static final Item field_151100_aR = new Item().func_77655_b("dye");
	public static final Item field_151045_i = new Item().func_77655_b("diamond");
	public static final Item field_151166_bC = new Item().func_77655_b("emerald");
}
