/*
 * Lets an item stack report its needed amount and take a recharge.
 */
package com.mivivia.torch.api;

import net.minecraft.item.ItemStack;

public interface ITorchRechargable {
	public void recharge(ItemStack stack, int value);
	public int getLuxNedded(ItemStack stack);
}
