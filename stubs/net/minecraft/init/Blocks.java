// Stand-in for the host (Minecraft): the game's own blocks that the mod and the World use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public class Blocks {
	public static final Block field_150350_a = block("air");
	/** A torch stands on top of any block that is not air. */
	public static final Block field_150478_aa = new Block(Material.field_151573_f) {
		@Override
		public boolean func_149742_c(World world, int x, int y, int z) {
			// Minecraft's torch also accepts solid sides of neighbouring blocks and refuses
			// non-solid tops; this stub checks only the block below.
			return !world.func_147437_c(x, y - 1, z);
		}
	}.func_149663_c("torch");
	public static final Block field_150402_ci = block("coal_block");
	public static final Block field_150365_q = block("coal_ore");
	public static final Block field_150344_f = block("planks");
	public static final Block field_150364_r = block("log");
	public static final Block field_150363_s = block("log2");
	public static final Block field_150330_I = block("dead_bush");
	public static final Block field_150426_aN = block("glowstone");
	public static final Block field_150347_e = block("cobblestone");
	public static final Block field_150460_al = block("furnace");
	public static final Block field_150339_S = block("iron_block");
	public static final Block field_150371_ca = block("quartz_block");
	public static final Block field_150340_R = block("gold_block");
	public static final Block field_150451_bX = block("redstone_block");
	public static final Block field_150368_y = block("lapis_block");
	public static final Block field_150484_ah = block("diamond_block");
	public static final Block field_150475_bE = block("emerald_block");

	private static Block block(String name) {
		// Every block here is a plain Block of one material, unlike Minecraft, whose blocks have
		// their own materials and classes.
		return new Block(Material.field_151573_f).func_149663_c(name);
	}
}
