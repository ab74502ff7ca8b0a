// Stand-in for the host (Minecraft): slots of item stacks that a Container shows.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IInventory {
	public int func_70302_i_();
	public ItemStack func_70301_a(int slot);
	public ItemStack func_70298_a(int slot, int amount);
	public ItemStack func_70304_b(int slot);
	public void func_70299_a(int slot, ItemStack stack);
	public String func_145825_b();
	public boolean func_145818_k_();
	public int func_70297_j_();
	public void func_70296_d();
	public boolean func_70300_a(EntityPlayer player);
	public void func_70295_k_();
	public void func_70305_f();
	public boolean func_94041_b(int slot, ItemStack stack);
}
