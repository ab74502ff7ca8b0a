/*
 * Creates the recharger block and registers it with its item-block class under torch_recharger. It
 * then registers the tile entity under the mod id followed by torch_recharger_te. torchRecharger
 * stays null until init runs.
 */
package com.mivivia.torch.init;

import com.mivivia.torch.TorchMod;
import com.mivivia.torch.blocks.TorchRechargerBlock;
import com.mivivia.torch.blocks.itemblocs.TorchRechargerItemBlock;
import com.mivivia.torch.blocks.tileentities.TorchRechargerTileEntity;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;

public class TorchBlocks {
	
	public static Block torchRecharger;
	
	public static void init() {
		
		torchRecharger = new TorchRechargerBlock().func_149663_c("torch_recharger");
		
		GameRegistry.registerBlock(torchRecharger, TorchRechargerItemBlock.class, "torch_recharger");
		GameRegistry.registerTileEntity(TorchRechargerTileEntity.class, TorchMod.MODID + ":" + "torch_recharger" + "_te");
	}
	
}
