/*
 * Shows the torch recharger as an item with one variant per metadata value. It names each variant
 * from TorchRechargerBlock.names and takes its icon from the block's side 2. Its tooltip lists the
 * torch, coal and stick capacities that TorchRechargerTileEntity uses for that metadata tier.
 */
package com.mivivia.torch.blocks.itemblocs;

import com.mivivia.torch.blocks.TorchRechargerBlock;
import com.mivivia.torch.blocks.tileentities.TorchRechargerTileEntity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class TorchRechargerItemBlock extends ItemBlock
{
	public TorchRechargerItemBlock(Block block) 
	{
		super(block);
		func_77656_e(0);
		func_77627_a(true);
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) 
	{
		super.func_77624_a(stack, player, tooltip, advanced);
		
		// Metadata at or past the number of names is overwritten with 0 on the stack itself before
		// it indexes the three capacity arrays below.
		if(stack.func_77960_j() >= TorchRechargerBlock.names.length)stack.func_77964_b(0);
		
		tooltip.add("Stockage de torches :" + TorchRechargerTileEntity.maxTorchValueFromMeta[stack.func_77960_j()]);
		tooltip.add("Stockage de charbon :" + TorchRechargerTileEntity.maxCoalValueFromMeta[stack.func_77960_j()]);
		tooltip.add("Stockage de batons :" + TorchRechargerTileEntity.maxStickValueFromMeta[stack.func_77960_j()]);
	}
	
	@Override
	public int func_77647_b(int meta)
	{
		// The item's metadata passes through unchanged, so the placed block keeps the stack's
		// tier.
		return meta;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int meta)
	{
		return field_150939_a.func_149691_a(2, meta);
	}
	
	@Override
	public String func_77667_c(ItemStack stack)
	{
		int i = stack.func_77960_j();
		
		// Clamps on both ends, unlike the tooltip, and leaves the stack unchanged.
		if(i < 0 || i >= TorchRechargerBlock.names.length)i = 0;
		
		return TorchRechargerBlock.names[i];
	}
}
