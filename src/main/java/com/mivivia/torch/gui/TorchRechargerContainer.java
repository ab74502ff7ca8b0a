package com.mivivia.torch.gui;

import com.mivivia.torch.api.ITorchRechargable;
import com.mivivia.torch.blocks.tileentities.TorchRechargerTileEntity;
import com.mivivia.torch.init.CoalStickAndTorchesRegister;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class TorchRechargerContainer extends Container {
	
	TorchRechargerTileEntity tile;

	public TorchRechargerContainer(TorchRechargerTileEntity te, InventoryPlayer inventory) {
		this.tile = te;
		tile.func_70295_k_();
		// Tile slots are added first, so container indices below tile.func_70302_i_() are tile
		// slots and the player slots follow. func_82846_b depends on this order.
		this.func_75146_a(new InputSlot(tile, 0, 15-1, 33));         // input
		this.func_75146_a(new OutputSlot(tile, 1, 139-1, 33)); // output
		bindPlayerInventory(inventory);
	}
	
	public void bindPlayerInventory(InventoryPlayer inventory) {
		//items
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
            	// Main rows use inventory indices 9 to 35 (j + i*9 + 9) at 18-pixel spacing. For
            	// example, row 2, column 8 is index 35 at x 152, y 120.
            	this.func_75146_a(new Slot(inventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }
        //hotbar
        for (int i = 0; i < 9; i++) {
        	// Hotbar indices 0 to 8 sit on their own row at y 142.
        	this.func_75146_a(new Slot(inventory, i, 8 + i * 18, 142));
        }
	}
	
	
	public class InputSlot extends Slot {
		
		public InputSlot(IInventory inventory, int index, int xPos, int yPos) {
			super(inventory, index, xPos, yPos);
		}
		
		@Override
	    public boolean func_75214_a(ItemStack stack) {
			// Only items registered as coal, stick or torch fit here, and null never fits.
			if (stack==null) return false;
			return CoalStickAndTorchesRegister.isRegistered(stack.func_77973_b());
	    }
		
	}

	
	public class OutputSlot extends Slot {
		
		public OutputSlot(IInventory inventory, int index, int xPos, int yPos) {
			super(inventory, index, xPos, yPos);
		}
		
		@Override
		public boolean func_75214_a(ItemStack stack) {
			// Only items implementing ITorchRechargable fit here.
			if (stack == null)
				return false;
			return stack.func_77973_b() instanceof ITorchRechargable;
		}
		
	}
	
	
	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return tile.func_70300_a(player);
	}
	
	
	@Override
	public void func_75134_a(EntityPlayer player) {
		super.func_75134_a(player);
		tile.func_70305_f();
	}
	
	
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int slotIndex) {
		// Tile slots are merged into the player range and player slots into the tile slot that
		// accepts them. The result is null when func_75135_a fails, otherwise a copy of the stack
		// taken before the move.
		ItemStack stack = null;
		Slot slot = (Slot) this.field_75151_b.get(slotIndex);
		if (slot!=null) {
			if (slot.func_75216_d()) {
				ItemStack stackBis = slot.func_75211_c();
				stack = stackBis.func_77946_l();
				
				if (slotIndex < tile.func_70302_i_()) {
					if (!func_75135_a(stackBis, tile.func_70302_i_(), this.field_75151_b.size(), true)) {
						return null;
					}
				} else {
					// The merge itself checks no slot, so a player stack goes only to the recharger
					// slot that accepts it: the input slot first, else the charging slot.
					int target = ((Slot) this.field_75151_b.get(0)).func_75214_a(stackBis) ? 0 : 1;
					if (!((Slot) this.field_75151_b.get(target)).func_75214_a(stackBis) || !func_75135_a(stackBis, target, target + 1, false)) {
						return null;
					}
				}
				
				// A stack emptied by the merge is cleared from the slot rather than left at size
				// zero.
				if (stackBis.field_77994_a == 0) {
					slot.func_75215_d(null);
				} else {
					slot.func_75218_e();
				}
			}
		}
		return stack;
	}
	
	
}
