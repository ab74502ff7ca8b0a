// Stand-in for the host (Minecraft): a kind of block, placed in the World with a metadata.
package net.minecraft.block;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Block {
	private String unlocalizedName;
	/** The light the block gives, 0 to 15. */
	public int field_149784_t;

	/**
	 * The material is ignored in this stub, unlike Minecraft, whose Block keeps it.
	 */
	public Block(Material material) {
	}

	// Harvesting, hardness, tabs and resistance are the game engine's: the stand-in keeps none.
	public void setHarvestLevel(String tool, int level) {
	}

	public Block func_149711_c(float hardness) {
		return this;
	}

	public Block func_149647_a(CreativeTabs tab) {
		return this;
	}

	public Block func_149715_a(float light) {
		field_149784_t = (int) (15.0F * light);
		return this;
	}

	public Block func_149752_b(float resistance) {
		return this;
	}

	public Block func_149663_c(String name) {
		unlocalizedName = name;
		return this;
	}

	public String func_149739_a() {
		return unlocalizedName;
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		if (hasTileEntity(meta))
			world.func_147475_p(x, y, z);
	}

	public boolean hasTileEntity(int meta) {
		return false;
	}

	public TileEntity createTileEntity(World world, int meta) {
		return null;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		list.add(new ItemStack(item, 1, 0));
	}

	public void func_149651_a(IIconRegister register) {
	}

	public int func_149692_a(int meta) {
		return 0;
	}

	/**
	 * This stub gives null for every side and metadata, unlike Minecraft, which returns the icon
	 * registered for the block.
	 */
	public IIcon func_149691_a(int side, int meta) {
		return null;
	}

	public boolean func_149742_c(World world, int x, int y, int z) {
		return world.func_147437_c(x, y, z);
	}
}
