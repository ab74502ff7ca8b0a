// Stand-in for the host (Minecraft): the item form of a block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	public final Block field_150939_a;

	public ItemBlock(Block block) {
		field_150939_a = block;
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		return field_150939_a.func_149739_a();
	}

	/** Host side: the player places one of the stack at x, y, z. */
	public void placeBlockAt(ItemStack stack, World world, int x, int y, int z) {
		world.func_147465_d(x, y, z, field_150939_a, func_77647_b(stack.func_77960_j()), 3);
		stack.field_77994_a--;
	}
}
