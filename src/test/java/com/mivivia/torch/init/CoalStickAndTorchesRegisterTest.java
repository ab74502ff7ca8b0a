/*
 * Uses the fuel register directly, without loading the mod, as another mod would. One test
 * registers by Item, by Block and by ItemStack and reads each back; the other covers an unknown
 * item (no kind, value 0), a negative value (-8 reads back as 8), and registering again under
 * another kind, which replaces the first entry.
 */
package com.mivivia.torch.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Test;

public class CoalStickAndTorchesRegisterTest {
	
	@Test
	public void anotherModRegistersAnItemABlockAndAStack() {
		Item coal = new Item();
		Block stick = new Block(Material.field_151573_f);
		Item torch = new Item();
		CoalStickAndTorchesRegister.registerCoal(coal, 5);
		CoalStickAndTorchesRegister.registerStick(stick, 6);
		CoalStickAndTorchesRegister.registerTorch(new ItemStack(torch, 3, 2), 7);
		assertTrue(CoalStickAndTorchesRegister.isCoal(coal));
		assertEquals(5, CoalStickAndTorchesRegister.getCoalValue(coal));
		// A block is looked up through its item form.
		assertTrue(CoalStickAndTorchesRegister.isStick(Item.func_150898_a(stick)));
		assertEquals(6, CoalStickAndTorchesRegister.getStickValue(Item.func_150898_a(stick)));
		assertTrue(CoalStickAndTorchesRegister.isRegistered(torch));
		// The value is read back by the stack's item alone; its count 3 and damage 2 play no part
		// in the lookup.
		assertEquals(7, CoalStickAndTorchesRegister.getTorchValue(torch));
	}
	
	@Test
	public void unregisteredIsNoneNegativeIsKeptPositiveAndReRegisteringReplaces() {
		// A fresh Item that no table holds yet.
		Item item = new Item();
		assertFalse(CoalStickAndTorchesRegister.isRegistered(item));
		assertFalse(CoalStickAndTorchesRegister.isCoal(item) || CoalStickAndTorchesRegister.isStick(item) || CoalStickAndTorchesRegister.isTorch(item));
		assertEquals(0, CoalStickAndTorchesRegister.getCoalValue(item) + CoalStickAndTorchesRegister.getStickValue(item) + CoalStickAndTorchesRegister.getTorchValue(item));
		
		CoalStickAndTorchesRegister.registerCoal(item, -8);
		assertEquals(8, CoalStickAndTorchesRegister.getCoalValue(item));
		
		CoalStickAndTorchesRegister.registerTorch(item, 3);
		assertFalse(CoalStickAndTorchesRegister.isCoal(item));
		assertEquals(0, CoalStickAndTorchesRegister.getCoalValue(item));
		assertEquals(3, CoalStickAndTorchesRegister.getTorchValue(item));
	}
	
}
