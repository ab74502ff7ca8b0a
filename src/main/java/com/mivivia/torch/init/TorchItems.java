/*
 * Builds the amulet, configures it through chained calls using torch_amulet, the mod id and a
 * creative tab, and registers it as torch_amulet. torchAmulet stays null until init runs.
 */
package com.mivivia.torch.init;

import com.mivivia.torch.TorchMod;
import com.mivivia.torch.items.TorchAmulet;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class TorchItems {
	
	public static Item torchAmulet;
	
	public static void init() {
		
		torchAmulet = new TorchAmulet().func_77655_b("torch_amulet")
				.func_111206_d(TorchMod.MODID + ":" + "torch_amulet").func_77637_a(CreativeTabs.field_78040_i);
		
		GameRegistry.registerItem(torchAmulet, "torch_amulet");
		
	}
	
}
