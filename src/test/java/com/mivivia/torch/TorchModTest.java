/*
 * Checks what loading leaves registered and how the tiered recipes chain. The first test reads
 * fuel values, item and block registrations, the tile entity id, the GUI handler and the recipe
 * count, then runs init again with a proxy that only records its render call, restoring the loaded
 * proxy in a finally block. The crafting tests climb tiers 1 to 8, each upgrade taking the
 * previous tier's output as centre plus that tier's material.
 */
package com.mivivia.torch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mivivia.torch.blocks.itemblocs.TorchRechargerItemBlock;
import com.mivivia.torch.blocks.tileentities.TorchRechargerTileEntity;
import com.mivivia.torch.gui.TorchGuiHandler;
import com.mivivia.torch.init.ClientProxy;
import com.mivivia.torch.init.CoalStickAndTorchesRegister;
import com.mivivia.torch.init.CommonProxy;
import com.mivivia.torch.init.TorchBlocks;
import com.mivivia.torch.init.TorchItems;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

public class TorchModTest extends ModTest {
	
	private static Item item(Block block) {
		return Item.func_150898_a(block);
	}
	
	@Test
	public void loadingRegistersFuelsItemBlockTileGuiRecipesAndRenders() {
		assertTrue(TorchMod.proxy instanceof ClientProxy);
		// These per-item values are what the recharger multiplies by a stack's count, e.g. 64 of
		// this item give 64 × 4 = 256 coal in the recharger test.
		assertEquals(4, CoalStickAndTorchesRegister.getCoalValue(Items.field_151044_h));
		assertEquals(36, CoalStickAndTorchesRegister.getCoalValue(item(Blocks.field_150402_ci)));
		assertEquals(8, CoalStickAndTorchesRegister.getCoalValue(item(Blocks.field_150365_q)));
		assertEquals(4, CoalStickAndTorchesRegister.getStickValue(Items.field_151055_y));
		assertEquals(8, CoalStickAndTorchesRegister.getStickValue(item(Blocks.field_150344_f)));
		assertEquals(32, CoalStickAndTorchesRegister.getStickValue(item(Blocks.field_150364_r)));
		assertEquals(32, CoalStickAndTorchesRegister.getStickValue(item(Blocks.field_150363_s)));
		assertEquals(3, CoalStickAndTorchesRegister.getStickValue(item(Blocks.field_150330_I)));
		assertEquals(1, CoalStickAndTorchesRegister.getTorchValue(item(Blocks.field_150478_aa)));
		assertEquals(4, CoalStickAndTorchesRegister.getTorchValue(item(Blocks.field_150426_aN)));
		
		assertSame(TorchItems.torchAmulet, GameRegistry.findItem("torch_amulet"));
		ItemBlock rechargerItem = (ItemBlock) GameRegistry.findItem("torch_recharger");
		assertTrue(rechargerItem instanceof TorchRechargerItemBlock);
		assertSame(TorchBlocks.torchRecharger, rechargerItem.field_150939_a);
		NBTTagCompound tag = new NBTTagCompound();
		// Writing a fresh tile entity to NBT exposes the id its class was registered under.
		new TorchRechargerTileEntity().func_145841_b(tag);
		assertEquals("torch_mod:torch_recharger_te", tag.func_74779_i("id"));
		assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(TorchMod.MOD_INSTANCE) instanceof TorchGuiHandler);
		// 18 agrees with nine amulet and nine recharger recipes, tier 0 plus eight upgrades each;
		// it is read before the second init below runs.
		assertEquals(18, GameRegistry.recipes.size());
		
		// A one-element array, because the anonymous class can only capture effectively final
		// locals.
		final boolean[] rendered = {false};
		CommonProxy loaded = TorchMod.proxy;
		// TorchMod.proxy is static and shared by every test in the run, hence the finally that
		// restores it even when init throws.
		TorchMod.proxy = new CommonProxy() {
			@Override
			public void registerRenders() {
				rendered[0] = true;
			}
		};
		try {
			TorchMod.MOD_INSTANCE.init(new FMLInitializationEvent());
		} finally {
			TorchMod.proxy = loaded;
		}
		assertTrue(rendered[0]);
	}
	
	/**
	 * Grid row by row: material fills five cells around the centre, field_150478_aa sits bottom
	 * left, and the top-left and bottom-right cells stay empty.
	 */
	private static ItemStack craftAmulet(ItemStack material, ItemStack centre) {
		ItemStack torch = new ItemStack(Blocks.field_150478_aa, 1, 0);
		return GameRegistry.findMatchingRecipe(new ItemStack[] {
				null, material, material,
				material, centre, material,
				torch, material, null});
	}
	
	@Test
	public void amuletsAreCraftedTierByTier() {
		// materials[t - 1] upgrades tier t - 1 to tier t; the sixth entry relies on damage 4.
		ItemStack[] materials = {new ItemStack(Items.field_151044_h, 1, 0), new ItemStack(Items.field_151042_j, 1, 0),
				new ItemStack(Items.field_151128_bU, 1, 0), new ItemStack(Items.field_151043_k, 1, 0),
				new ItemStack(Items.field_151137_ax, 1, 0), new ItemStack(Items.field_151100_aR, 1, 4),
				new ItemStack(Items.field_151045_i, 1, 0), new ItemStack(Items.field_151166_bC, 1, 0)};
		ItemStack amulet = craftAmulet(new ItemStack(Items.field_151007_F, 1, 0), null);
		assertSame(TorchItems.torchAmulet, amulet.func_77973_b());
		assertEquals(0, amulet.func_77960_j());
		for (int tier = 1; tier <= 8; tier++) {
			// A centre already at the target tier is refused: the upgrade needs exactly the
			// previous tier.
			assertNull(craftAmulet(materials[tier - 1], new ItemStack(TorchItems.torchAmulet, 1, tier)));
			amulet = craftAmulet(materials[tier - 1], amulet);
			assertEquals(tier, amulet.func_77960_j());
		}
		// Damage 0 of the item whose damage-4 stack upgrades tier 5 is not accepted, so the recipe
		// checks damage for that material.
		assertNull(craftAmulet(new ItemStack(Items.field_151100_aR, 1, 0), new ItemStack(TorchItems.torchAmulet, 1, 5)));
	}
	
	/**
	 * Top row torch, empty, torch; middle row field_150347_e on both sides of the centre; bottom
	 * row field_150347_e with the tier material in the middle.
	 */
	private static ItemStack craftRecharger(ItemStack centre, Block material) {
		ItemStack torch = new ItemStack(Blocks.field_150478_aa, 1, 0);
		ItemStack cobblestone = new ItemStack(Blocks.field_150347_e, 1, 0);
		return GameRegistry.findMatchingRecipe(new ItemStack[] {
				torch, null, torch,
				cobblestone, centre, cobblestone,
				cobblestone, new ItemStack(material, 1, 0), cobblestone});
	}
	
	@Test
	public void rechargersAreCraftedTierByTier() {
		Block[] materials = {Blocks.field_150402_ci, Blocks.field_150339_S, Blocks.field_150371_ca, Blocks.field_150340_R,
				Blocks.field_150451_bX, Blocks.field_150368_y, Blocks.field_150484_ah, Blocks.field_150475_bE};
		// Tier 0 comes from a field_150460_al centre with field_150347_e as material.
		ItemStack recharger = craftRecharger(new ItemStack(Blocks.field_150460_al, 1, 0), Blocks.field_150347_e);
		assertSame(item(TorchBlocks.torchRecharger), recharger.func_77973_b());
		assertEquals(0, recharger.func_77960_j());
		for (int tier = 1; tier <= 8; tier++) {
			assertNull(craftRecharger(new ItemStack(TorchBlocks.torchRecharger, 1, tier), materials[tier - 1]));
			recharger = craftRecharger(recharger, materials[tier - 1]);
			assertEquals(tier, recharger.func_77960_j());
		}
	}
	
}
