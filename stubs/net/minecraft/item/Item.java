// Stand-in for the host (Minecraft): a kind of item; every item made gets the next id.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Item {
	private static final List<Item> items = new ArrayList<Item>();
	private static final Map<Block, Item> blockItems = new HashMap<Block, Item>();
	private String unlocalizedName;
	private int maxStackSize = 64;

	public Item() {
		items.add(this);
	}

	/** The item of a block: the one registered with it, else a plain ItemBlock made once. */
	public static Item func_150898_a(Block block) {
		if (!blockItems.containsKey(block))
			registerItemBlock(block, new ItemBlock(block));
		return blockItems.get(block);
	}

	/** Host side: ties an item block to its block. */
	public static Item registerItemBlock(Block block, ItemBlock item) {
		blockItems.put(block, item);
		return item;
	}

	public static int func_150891_b(Item item) {
		return items.indexOf(item);
	}

	public static Item func_150899_d(int id) {
		return items.get(id);
	}

	public Item func_77655_b(String name) {
		unlocalizedName = name;
		return this;
	}

	// The texture name and the tab are the renderer's and the creative menu's: the stand-in keeps neither.
	public Item func_111206_d(String textureName) {
		return this;
	}

	public Item func_77637_a(CreativeTabs tab) {
		return this;
	}

	public Item func_77625_d(int size) {
		maxStackSize = size;
		return this;
	}

	public int func_77639_j() {
		return maxStackSize;
	}

	// Subtypes and damage only matter to the game's own item handling, which is not rebuilt.
	public Item func_77627_a(boolean hasSubtypes) {
		return this;
	}

	public Item func_77656_e(int maxDamage) {
		return this;
	}

	public int func_77647_b(int meta) {
		return 0;
	}

	@SuppressWarnings("rawtypes")
	public void func_77624_a(ItemStack stack, EntityPlayer player, List lines, boolean advanced) {
	}

	public String func_77667_c(ItemStack stack) {
		return unlocalizedName;
	}

	public void func_94581_a(IIconRegister register) {
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		list.add(new ItemStack(item, 1, 0));
	}

	public IIcon func_77617_a(int meta) {
		return null;
	}

	public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
	}
}
