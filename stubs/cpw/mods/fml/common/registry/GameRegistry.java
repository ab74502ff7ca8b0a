// Stand-in for the host (FML): registers items, blocks, tile entities and shaped recipes.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
	private static final Map<String, Item> items = new HashMap<String, Item>();
	/** Each recipe is its 3 x 3 grid of keys (null for an empty cell, metadata -1 for any), then its output. */
	public static final List<ItemStack[]> recipes = new ArrayList<ItemStack[]>();

	public static Item registerItem(Item item, String name) {
		items.put(name, item);
		return item;
	}

	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
		try {
			registerItem(Item.registerItemBlock(block, itemClass.getConstructor(Block.class).newInstance(block)), name);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
		return block;
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileClass, String id) {
		TileEntity.func_145826_a(tileClass, id);
	}

	public static void addShapedRecipe(ItemStack output, Object... params) {
		String shape = "";
		int i = 0;
		while (params[i] instanceof String)
			shape += String.format("%-3s", params[i++]);
		Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
		for (; i < params.length; i += 2) {
			Object key = params[i + 1];
			keys.put((Character) params[i], key instanceof ItemStack ? (ItemStack) key
					: key instanceof Block ? new ItemStack((Block) key, 1, -1) : new ItemStack((Item) key, 1, -1));
		}
		ItemStack[] recipe = new ItemStack[10];
		for (int cell = 0; cell < shape.length(); cell++)
			recipe[cell] = keys.get(shape.charAt(cell));
		recipe[9] = output;
		recipes.add(recipe);
	}

	/** Host side: the output of the first recipe that the 3 x 3 grid matches, or null. */
	public static ItemStack findMatchingRecipe(ItemStack[] grid) {
		for (ItemStack[] recipe : recipes) {
			boolean matches = true;
			for (int cell = 0; cell < 9; cell++) {
				ItemStack key = recipe[cell];
				ItemStack stack = grid[cell];
				matches &= key == null ? stack == null : stack != null && stack.func_77973_b() == key.func_77973_b()
						&& (key.func_77960_j() == -1 || key.func_77960_j() == stack.func_77960_j());
			}
			if (matches)
				return recipe[9].func_77946_l();
		}
		return null;
	}

	/** Host side: the item registered under that name. */
	public static Item findItem(String name) {
		return items.get(name);
	}
}
