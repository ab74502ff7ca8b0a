/*
 * One block with nine metadata variants, one per entry in names, and each variant has its own
 * bottom, top and side icon. Every variant gets a TorchRechargerTileEntity. func_149727_a opens
 * GUI 0 at the block's coordinates. func_149749_a reads the tile entity before the super call,
 * turns its three stored values into item stacks and drops the contents of its slots.
 */
package com.mivivia.torch.blocks;

import com.mivivia.torch.TorchMod;
import com.mivivia.torch.blocks.tileentities.TorchRechargerTileEntity;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class TorchRechargerBlock extends Block {
	
	private IIcon iconTop;
	private IIcon iconBottom;
	private IIcon iconFaces;
	
	/**
	 * Each index is a metadata value. The array's length sets the size of textures, how many
	 * stacks func_149666_a lists, and which icon names get registered.
	 */
	public static String[] names = {
		"torch_recharger",
		"coal_torch_recharger",
		"iron_torch_recharger",
		"quartz_torch_recharger",
		"gold_torch_recharger",
		"redstone_torch_recharger",
		"lapis_torch_recharger",
		"diamond_torch_recharger",
		"emerald_torch_recharger"
	};
	
	/**
	 * Each row is one metadata value: [0] is the bottom icon, [1] the top, [2] the sides.
	 * func_149651_a fills it in.
	 */
	public IIcon[][] textures = new IIcon[names.length][3];

	public TorchRechargerBlock() {
		super(Material.field_151573_f);
		this.setHarvestLevel("pickaxe", 2);
		this.func_149711_c(10.0F);
		this.func_149647_a(CreativeTabs.field_78031_c);
		// The light level is given as a fraction of the full 15: 10/15 gives level 10.
		this.func_149715_a(10.0F / 15.0F);
		this.func_149752_b(1000.0F);
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side,
			float hitX, float hitY, float hitZ) {
		if(!world.field_72995_K) {
			player.openGui(TorchMod.MOD_INSTANCE, 0, world, x, y, z);
		}
		// Returns true on both sides, even where field_72995_K is true and no GUI is opened.
		return true;
	}
	
	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		TileEntity te = world.func_147438_o(x, y, z);
		
		if(te instanceof TorchRechargerTileEntity) {
			TorchRechargerTileEntity torchRecharger = (TorchRechargerTileEntity) te;
			
			// Stored values are given back as items, a quarter of each value
			int torches = Math.floorDiv(torchRecharger.getTorchValue(), 4);
			int sticks = Math.floorDiv(torchRecharger.getStickValue(), 4);
			int coals = Math.floorDiv(torchRecharger.getCoalValue(), 4);
			
			
			// One random point between 0.1 and 0.9 of the block along each axis, shared by every
			// stack dropped below.
			double dropX = x + (double) (world.field_73012_v.nextFloat() * 0.8F + 0.1F);
            double dropY = y + (double) (world.field_73012_v.nextFloat() * 0.8F + 0.1F);
            double dropZ = z + (double) (world.field_73012_v.nextFloat() * 0.8F + 0.1F);
            
            // Each pass spawns at most one stack of up to 64 for each kind. For example, torches =
            // 150 drops stacks of 64, 64 and 22 over three passes, while smaller counts run out
            // sooner.
            while (torches > 0 || sticks > 0 || coals > 0) {
            	if(torches > 0) {
                	EntityItem item = new EntityItem(world, dropX, dropY, dropZ, new ItemStack(Blocks.field_150478_aa, Math.min(torches, 64), 0));
                	item.field_70159_w = (float) world.field_73012_v.nextGaussian() * 0.05F;
                	// Only this middle component gets a fixed +0.2 on top of the Gaussian noise.
                	item.field_70181_x = (float) world.field_73012_v.nextGaussian() * 0.05F + 0.2F;
                	item.field_70179_y = (float) world.field_73012_v.nextGaussian() * 0.05F;
                	torches -= Math.min(torches, 64);
                	world.func_72838_d(item);
            	}
            	if(sticks > 0) {
                	EntityItem item = new EntityItem(world, dropX, dropY, dropZ, new ItemStack(Items.field_151055_y, Math.min(sticks, 64), 0));
                	item.field_70159_w = (float) world.field_73012_v.nextGaussian() * 0.05F;
                	item.field_70181_x = (float) world.field_73012_v.nextGaussian() * 0.05F + 0.2F;
                	item.field_70179_y = (float) world.field_73012_v.nextGaussian() * 0.05F;
                	sticks -= Math.min(sticks, 64);
                	world.func_72838_d(item);
            	}
            	if(coals > 0) {
                	EntityItem item = new EntityItem(world, dropX, dropY, dropZ, new ItemStack(Items.field_151044_h, Math.min(coals, 64), 0));
                	item.field_70159_w = (float) world.field_73012_v.nextGaussian() * 0.05F;
                	item.field_70181_x = (float) world.field_73012_v.nextGaussian() * 0.05F + 0.2F;
                	item.field_70179_y = (float) world.field_73012_v.nextGaussian() * 0.05F;
                	coals -= Math.min(coals, 64);
                	world.func_72838_d(item);
            	}

            }
            // The stacks left in the slots drop as they are, so an amulet on charge is not lost.
            for (int i = 0; i < torchRecharger.func_70302_i_(); i++) {
            	if (torchRecharger.func_70301_a(i) != null)
            		world.func_72838_d(new EntityItem(world, dropX, dropY, dropZ, torchRecharger.func_70301_a(i)));
            }
            world.func_147453_f(x, y, z, block);
            world.func_147475_p(x, y, z);
		}
		super.func_149749_a(world, x, y, z, block, meta);
	}
	
	@Override
	public boolean hasTileEntity(int metadata) {
		// Every metadata gets a tile entity, and createTileEntity ignores metadata, so all nine
		// tiers share the same tile entity class.
		return true;
	}
	
	@Override
	public TileEntity createTileEntity(World world, int metadata) {
		return new TorchRechargerTileEntity();
	}
	
	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		for(int i=0; i<names.length; i++) {
			list.add(new ItemStack(item, 1, i));
		}
	}
	
	@Override
	public void func_149651_a(IIconRegister register) {
		for(int i=0; i<textures.length; i++) {
			// For metadata 2, this builds "torch_mod:iron_torch_recharger_bottom".
			textures[i][0] = register.func_94245_a(TorchMod.MODID + ":" + names[i] + "_bottom");
			textures[i][1] = register.func_94245_a(TorchMod.MODID + ":" + names[i] + "_top");
			textures[i][2] = register.func_94245_a(TorchMod.MODID + ":" + names[i] + "_side");
		}
	}
	
	@Override
	public int func_149692_a(int meta) {
		return meta;
	}
	
	@Override
    public IIcon func_149691_a(int side, int meta) {
		// Metadata outside 0 to 8 uses variant 0's bottom icon on every side.
		if(meta >= textures.length || meta < 0)
			return textures[0][0];
        switch(side) {
        case 0:
            return textures[meta][0];
        case 1:
            return textures[meta][1];
        // Side 0 takes the bottom icon and side 1 the top icon. Every other side value takes the
        // side icon.
        default:
        	return textures[meta][2];
        }
    }
}
