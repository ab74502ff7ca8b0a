/*
 * Answers GUI requests by looking at the tile entity at the given position: a recharger tile gets
 * its container on the server side and its screen on the client side, both built over the same
 * tile and the player's inventory; id is not consulted.
 */
package com.mivivia.torch.gui;

import com.mivivia.torch.blocks.tileentities.TorchRechargerTileEntity;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Opens the recharger window (GUI id 0): the container on the server, its screen on the client.
 */
public class TorchGuiHandler implements IGuiHandler {
	
	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity te = world.func_147438_o(x, y, z);
		if (te instanceof TorchRechargerTileEntity)
			return new TorchRechargerContainer((TorchRechargerTileEntity) te, player.field_71071_by);
		// Any other tile entity, or none at that position, yields null.
		return null;
	}
	
	
	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity te = world.func_147438_o(x, y, z);
		if (te instanceof TorchRechargerTileEntity)
			return new TorchRechargerGuiContainer((TorchRechargerTileEntity) te, player.field_71071_by);
		return null;
	}
	
}
