// Stand-in for the host (Baubles): an item worn in a bauble slot.
package baubles.api;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface IBauble {
	public BaubleType getBaubleType(ItemStack itemstack);
	public void onWornTick(ItemStack itemstack, EntityLivingBase player);
	public void onEquipped(ItemStack itemstack, EntityLivingBase player);
	public void onUnequipped(ItemStack itemstack, EntityLivingBase player);
	public boolean canEquip(ItemStack itemstack, EntityLivingBase player);
	public boolean canUnequip(ItemStack itemstack, EntityLivingBase player);
}
