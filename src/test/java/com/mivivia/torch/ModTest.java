package com.mivivia.torch;

import com.mivivia.torch.blocks.tileentities.TorchRechargerTileEntity;
import com.mivivia.torch.init.TorchBlocks;

import example.TorchModExample;

import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.BeforeClass;

/**
 * The mod is loaded once, as FML does, for every test that needs it.
 */
public abstract class ModTest {
	
	@BeforeClass
	public static void loadModOnce() throws ReflectiveOperationException {
		if (TorchMod.MOD_INSTANCE == null)
			TorchModExample.load();
	}
	
	/** The player places a recharger of that tier at 0, 64, 0. */
	public static TorchRechargerTileEntity placeRecharger(World world, int tier) {
		ItemStack stack = new ItemStack(TorchBlocks.torchRecharger, 1, tier);
		((ItemBlock) stack.func_77973_b()).placeBlockAt(stack, world, 0, 64, 0);
		return (TorchRechargerTileEntity) world.func_147438_o(0, 64, 0);
	}
	
}
