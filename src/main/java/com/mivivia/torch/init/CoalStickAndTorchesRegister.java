/*
 * Keeps one static table from Item to a two-entry array, with a kind tag in slot 0 and a
 * non-negative amount in slot 1. Each register method writes with put, so registering an item
 * again replaces both its kind and its amount. The is methods test the tag. Each getter returns
 * the amount only when the kind matches, and 0 otherwise. TorchRechargerContainer's input slot
 * accepts anything isRegistered reports, whatever its kind.
 */
package com.mivivia.torch.init;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 *
 *	use it to register coal, sticks or torches in TorchRechargerBlock's inventory. <br>
 *	Each on is registered as a pair Item, int.<br>
 *	The item is stored as keys<br>
 *	The int is stored as value.<br>
 *	* for torch, it's the amount of torches it gives<br>
 *	* for sticks and coal it's the amount they add to the recharger's totalValue.
 *
 */
public class CoalStickAndTorchesRegister {
	
	private static Map<Item, Integer[]> registered = new HashMap<Item, Integer[]>();
	/**
	 * These three are kind tags stored in slot 0, not amounts.
	 */
	private static final int coalValue = 0;
	private static final int stickValue = 1;
	private static final int torchValue = 2;
	
	public static void registerCoal (Item item, int amount) {
		// Math.abs turns a negative amount positive, so -8 is stored as 8.
		registered.put(item, new Integer[]{coalValue, Math.abs(amount)});
	}

	public static void registerCoal (Block block, int amount) {
		// The Block overloads key on the Item that Item.func_150898_a returns for the block.
		registered.put(Item.func_150898_a(block), new Integer[]{coalValue, Math.abs(amount)});
	}
	
	public static void registerCoal (ItemStack itemStack, int amount) {
		// Only the Item from func_77973_b becomes the key and nothing else about the stack is
		// kept, so every stack of that Item shares the entry.
		registered.put(itemStack.func_77973_b(), new Integer[]{coalValue, Math.abs(amount)});
	}
	
	public static void registerStick (Item item, int amount) {
		registered.put(item, new Integer[]{stickValue, Math.abs(amount)});
	}

	public static void registerStick (Block block, int amount) {
		registered.put(Item.func_150898_a(block), new Integer[]{stickValue, Math.abs(amount)});
	}
	
	public static void registerStick (ItemStack itemStack, int amount) {
		registered.put(itemStack.func_77973_b(), new Integer[]{stickValue, Math.abs(amount)});
	}
	
	public static void registerTorch (Item item, int amount) {
		registered.put(item, new Integer[]{torchValue, Math.abs(amount)});
	}

	public static void registerTorch (Block block, int amount) {
		registered.put(Item.func_150898_a(block), new Integer[]{torchValue, Math.abs(amount)});
	}
	
	public static void registerTorch (ItemStack itemStack, int amount) {
		registered.put(itemStack.func_77973_b(), new Integer[]{torchValue, Math.abs(amount)});
	}
	
	public static boolean isCoal (Item item) {
		// The containsKey check comes first because get returns null for an unknown item, and
		// indexing that null would throw.
		if (!registered.containsKey(item))
			return false;
		return (registered.get(item)[0] == coalValue);
	}
	
	public static boolean isRegistered (Item item) {
		return registered.containsKey(item);
	}
	
	public static boolean isStick (Item item) {
		if (!registered.containsKey(item))
			return false;
		return (registered.get(item)[0] == stickValue);
	}
	
	public static boolean isTorch (Item item) {
		if (!registered.containsKey(item))
			return false;
		return (registered.get(item)[0] == torchValue);
	}
	
	public static int getCoalValue (Item item) {
		if (!isCoal(item))
			return 0;
		return registered.get(item)[1];
	}
	
	public static int getStickValue (Item item) {
		if (!isStick(item))
			return 0;
		return registered.get(item)[1];
	}
	
	public static int getTorchValue (Item item) {
		if (!isTorch(item))
			return 0;
		return registered.get(item)[1];
	}
	
}
