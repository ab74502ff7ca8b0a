// Stand-in for the host (Minecraft): the slots of an open window, and moving stacks between them.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List<Slot> field_75151_b = new ArrayList<Slot>();

	protected Slot func_75146_a(Slot slot) {
		field_75151_b.add(slot);
		return slot;
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	public void func_75134_a(EntityPlayer player) {
	}

	public ItemStack func_82846_b(EntityPlayer player, int index) {
		return null;
	}

	/**
	 * Fills stacks of the same item and metadata in [from, to) up to their max size, then puts the
	 * rest in the first empty slot; walks backwards when asked. True when anything moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int from, int to, boolean backwards) {
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < to - from && stack.field_77994_a > 0; i++) {
				Slot slot = field_75151_b.get(backwards ? to - 1 - i : from + i);
				ItemStack there = slot.func_75211_c();
				if (pass == 0 && there != null && there.func_77973_b() == stack.func_77973_b()
						&& there.func_77960_j() == stack.func_77960_j() && there.field_77994_a < there.func_77976_d()) {
					int moving = Math.min(stack.field_77994_a, there.func_77976_d() - there.field_77994_a);
					there.field_77994_a += moving;
					stack.field_77994_a -= moving;
					slot.func_75218_e();
					moved = true;
				} else if (pass == 1 && there == null) {
					slot.func_75215_d(stack.func_77946_l());
					stack.field_77994_a = 0;
					moved = true;
				}
			}
		}
		return moved;
	}
}
