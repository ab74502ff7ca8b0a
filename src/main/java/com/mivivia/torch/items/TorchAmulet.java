/*
 * Wearable amulet that keeps a torch charge in the stack's TorchesLeft entry, capped by a maximum
 * that maxTorchesFromMeta picks by metadata. When that entry is absent, six methods first replace
 * the stack's tag with a new one at full charge. While worn and charged, each tick tries a 9 by 9
 * grid of spots around the player at one shared vertical offset, and spends one charge per torch
 * placed. recharge and getLuxNedded implement ITorchRechargable, whose items
 * TorchRechargerContainer's output slot accepts.
 */
package com.mivivia.torch.items;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import com.mivivia.torch.TorchMod;
import com.mivivia.torch.api.ITorchRechargable;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class TorchAmulet extends Item implements IBauble, ITorchRechargable {
	
	/**
	 * Static, so every worn amulet shares one offset. It starts at 0 and moves by 1 per charged
	 * worn tick, not by ecart.
	 */
	public static int yRelative = 0;
	public static final int size = 4;
	public static final int ecart = 5;
	/**
	 * Integer division gives (4-1)/2*5 = 5 here, and -3/2*5 = -5 below, because Java truncates
	 * -1.5 to -1.
	 */
	public static final int maxYRelative = (size-1)/2 * ecart;
	public static final int minYRelative = -(size-1)/2 * ecart;
	
	/**
	 * There are nine maxima, one per entry of names. Metadata 0 allows 1024, and each next value
	 * doubles, up to 262144 at 8.
	 */
	public static final int[] maxTorchesFromMeta = {1024, 2048, 4096, 8192, 16384, 32768, 65536, 131072, 262144};
	
	public static String[] names = { "torch_amulet", "coal_torch_amulet", "iron_torch_amulet", "quartz_torch_amulet", "gold_torch_amulet", "redstone_torch_amulet", "lapis_torch_amulet" ,"diamond_torch_amulet", "emerald_torch_amulet" };
	/**
	 * Filled by func_94581_a in the same order as names, so func_77617_a can index it by metadata.
	 */
	public static IIcon[] textures = new IIcon[names.length];
	
	public TorchAmulet() {
		super();
		this.func_77625_d(1);
		func_77627_a(true);
	}
	
	
	@Override
	public int func_77647_b(int metaData) {
		return metaData;
	}
	
	
	@SuppressWarnings("unchecked")
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List lines, boolean advanced) {
		super.func_77624_a(itemstack, player, lines, advanced);
		// The entry is created before reading, so the added line never reads an absent value.
		// Metadata 9 or above falls back to the 1024 maximum.
		if (itemstack.field_77990_d == null || !itemstack.field_77990_d.func_150297_b("TorchesLeft", 3)) {
			itemstack.field_77990_d = new NBTTagCompound();
			int j = itemstack.func_77960_j();
			if (j >= this.maxTorchesFromMeta.length)
				j = 0;
			itemstack.field_77990_d.func_74768_a("TorchesLeft", this.maxTorchesFromMeta[j]);
		}
		lines.add("Torches left :" + itemstack.field_77990_d.func_74762_e("TorchesLeft"));
	}
	
	
	@Override
	public String func_77667_c(ItemStack itemStack) {
		int j = itemStack.func_77960_j();
		// Out-of-range metadata, high or negative, falls back to the first name.
		if (j<0 || j>=this.names.length)
			j=0;
		return this.names[j];
	}
	
	
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		for (int i=0; i<names.length; i++) {
			this.textures[i] = iconRegister.func_94245_a(TorchMod.MODID + ":" + names[i]);
		}
	}
	
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_150895_a(Item item, CreativeTabs creativeTabs, List list) {
		// Lists one stack per name, metadata 0 to 8.
		for (int metadata = 0; metadata < names.length; metadata++) {
			list.add(new ItemStack(item, 1, metadata));
		}
	}
	
	
	@Override
	public IIcon func_77617_a(int meta) {
		if (meta < 0 || meta >= names.length)
			meta = 0;
		return textures[meta];
	}
	
	
	@Override
	public void func_77622_d(ItemStack itemstack, World world, EntityPlayer player) {
		super.func_77622_d(itemstack, world, player);
		if (itemstack.field_77990_d == null || !itemstack.field_77990_d.func_150297_b("TorchesLeft", 3)) {
			itemstack.field_77990_d = new NBTTagCompound();
			int j = itemstack.func_77960_j();
			if (j >= this.maxTorchesFromMeta.length)
				j = 0;
			itemstack.field_77990_d.func_74768_a("TorchesLeft", this.maxTorchesFromMeta[j]);
		}
	}
	
	
	//to automatically place torches around the player when the amulet is on
	@Override
	public BaubleType getBaubleType(ItemStack itemstack) {
		return BaubleType.AMULET;
	}


	@Override
	public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
		if (itemstack.field_77990_d == null || !itemstack.field_77990_d.func_150297_b("TorchesLeft", 3)) {
			itemstack.field_77990_d = new NBTTagCompound();
			int j = itemstack.func_77960_j();
			if (j >= this.maxTorchesFromMeta.length)
				j = 0;
			itemstack.field_77990_d.func_74768_a("TorchesLeft", this.maxTorchesFromMeta[j]);
		}
		
		// Nothing happens without charge. Otherwise the shared layer offset advances once per
		// tick, cycling -5 up to 5 and back to -5.
		if (itemstack.field_77990_d.func_74762_e("TorchesLeft") > 0) {
			// For example, an x of -7.3 truncates to -7, and -7 % 5 is -2 in Java, so xCenter is
			// -5; 13 gives 10. Centers round toward zero to a multiple of 5.
			int xCenter = ((int)player.field_70165_t) - ((int)player.field_70165_t)%ecart; // your position x mod-ed to %5
			int zCenter = ((int)player.field_70161_v) - ((int)player.field_70161_v)%ecart; // idem with z
			int y = ((int)player.field_70163_u); // your position y
			// With size 4 and ecart 5, the offsets run from -20 to 20 in steps of 5, giving 81
			// spots per tick.
			for (int x=-size*ecart; x<=size*ecart; x+=ecart) { //find the chunks to put a light in
				for (int z=-size*ecart; z<=size*ecart; z+=ecart) {
					// Only a successful placement spends charge, and the charge level is tested
					// once before the loops, not per spot.
					if (placeTorch(player.field_70170_p, xCenter+x, y+yRelative, zCenter+z))
						itemstack.field_77990_d.func_74768_a("TorchesLeft", itemstack.field_77990_d.func_74762_e("TorchesLeft")-1);
				}
			}
			//switch to another layer
			yRelative = (yRelative==maxYRelative) ? minYRelative : yRelative+1;
		}
	}
	
	
	// place torch if possible, return true if it is
	public boolean placeTorch(World world, int x, int y, int z) {
		// A spot is used only when both func_149742_c and func_147437_c hold for it, and the
		// returned boolean is what onWornTick counts.
		if (Blocks.field_150478_aa.func_149742_c(world, x, y, z) && world.func_147437_c(x, y, z)) {
			world.func_147449_b(x, y, z, Blocks.field_150478_aa);
			return true;
		}
		return false;
	}
	
	
	@Override
	public void onEquipped(ItemStack itemstack, EntityLivingBase player) {
		if (itemstack.field_77990_d == null || !itemstack.field_77990_d.func_150297_b("TorchesLeft", 3)) {
			itemstack.field_77990_d = new NBTTagCompound();
			int j = itemstack.func_77960_j();
			if (j >= this.maxTorchesFromMeta.length)
				j = 0;
			itemstack.field_77990_d.func_74768_a("TorchesLeft", this.maxTorchesFromMeta[j]);
		}
	}


	@Override
	public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {
		
	}
	
	
	@Override
	public boolean canEquip(ItemStack itemstack, EntityLivingBase player) {
		return true;
	}
	
	
	@Override
	public boolean canUnequip(ItemStack itemstack, EntityLivingBase player) {
		return true;
	}


	@Override
	public void recharge(ItemStack itemstack, int value) {
		int meta = itemstack.func_77960_j();
		if (itemstack.field_77990_d == null || !itemstack.field_77990_d.func_150297_b("TorchesLeft", 3)) {
			itemstack.field_77990_d = new NBTTagCompound();
			if (meta >= this.maxTorchesFromMeta.length)
				meta = 0;
			itemstack.field_77990_d.func_74768_a("TorchesLeft", this.maxTorchesFromMeta[meta]);
		}
		// Adds value and caps the result at the metadata maximum. With metadata 0, 1000 left and a
		// value of 100, min(1100, 1024) stores 1024.
		itemstack.field_77990_d.func_74768_a("TorchesLeft", Math.min(itemstack.field_77990_d.func_74762_e("TorchesLeft")+value, this.maxTorchesFromMeta[meta]));
	}


	@Override
	public int getLuxNedded(ItemStack itemstack) {
		int meta = itemstack.func_77960_j();
		if (itemstack.field_77990_d == null || !itemstack.field_77990_d.func_150297_b("TorchesLeft", 3)) {
			itemstack.field_77990_d = new NBTTagCompound();
			if (meta >= this.maxTorchesFromMeta.length)
				meta = 0;
			itemstack.field_77990_d.func_74768_a("TorchesLeft", this.maxTorchesFromMeta[meta]);
		}
		// Returns the missing charge, for example 1024 - 1000 = 24 for metadata 0 with 1000 left.
		// A freshly created entry gives 0.
		return this.maxTorchesFromMeta[meta]-itemstack.field_77990_d.func_74762_e("TorchesLeft");
	}
	
}
