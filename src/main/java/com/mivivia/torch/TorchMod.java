/*
 * Sets the mod up in the three FML phases, which FML runs in the order preInit, init, postInit.
 * preInit fills CoalStickAndTorchesRegister with items and blocks, each paired with an int value,
 * and then runs TorchItems.init and TorchBlocks.init. init links TorchGuiHandler to this mod
 * instance and has the sided proxy register renders. postInit adds shaped recipes for nine
 * metadata tiers of TorchItems.torchAmulet and nine of TorchBlocks.torchRecharger. Every tier
 * above 0 takes the tier below it as an ingredient, so each tier has to be crafted in turn.
 */
package com.mivivia.torch;

import com.mivivia.torch.gui.TorchGuiHandler;
import com.mivivia.torch.init.CoalStickAndTorchesRegister;
import com.mivivia.torch.init.CommonProxy;
import com.mivivia.torch.init.TorchBlocks;
import com.mivivia.torch.init.TorchItems;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

@Mod(modid=TorchMod.MODID, name="Torch mod", version="beta")
public class TorchMod {

	public static final String MODID = "torch_mod";
	
	/**
	 * FML sets this to the loaded instance. registerGuiHandler and TorchRechargerBlock's openGui
	 * call both pass it, so GUI id 0 is routed to the TorchGuiHandler registered in init.
	 */
	@Mod.Instance(MODID)
	public static TorchMod MOD_INSTANCE;
	
	/**
	 * FML builds ClientProxy on the client and CommonProxy on the server, so the registerRenders
	 * call in init does whatever the current side needs.
	 */
	@SidedProxy(clientSide="com.mivivia.torch.init.ClientProxy", serverSide="com.mivivia.torch.init.CommonProxy")
	public static CommonProxy proxy;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		
		// These entries go in before TorchItems.init and TorchBlocks.init run, so the register is
		// already filled when the mod's own items and blocks are created.
		CoalStickAndTorchesRegister.registerCoal(Items.field_151044_h, 4);
		CoalStickAndTorchesRegister.registerCoal(Blocks.field_150402_ci, 36);
		CoalStickAndTorchesRegister.registerCoal(Blocks.field_150365_q, 8);
		CoalStickAndTorchesRegister.registerStick(Items.field_151055_y, 4);
		CoalStickAndTorchesRegister.registerStick(Blocks.field_150344_f, 8);
		CoalStickAndTorchesRegister.registerStick(Blocks.field_150364_r, 32);
		CoalStickAndTorchesRegister.registerStick(Blocks.field_150363_s, 32);
		CoalStickAndTorchesRegister.registerStick(Blocks.field_150330_I, 3);
		CoalStickAndTorchesRegister.registerTorch(Blocks.field_150478_aa, 1);
		CoalStickAndTorchesRegister.registerTorch(Blocks.field_150426_aN, 4);
		
		
		TorchItems.init();
		TorchBlocks.init();
		
		// Prints three booleans to standard output on every start. The item tested here was passed
		// to registerCoal above and to neither of the other two register methods.
		Item i = Items.field_151044_h;
		System.out.println(CoalStickAndTorchesRegister.isStick(i));
		System.out.println(CoalStickAndTorchesRegister.isCoal(i));
		System.out.println(CoalStickAndTorchesRegister.isTorch(i));
		
		
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		NetworkRegistry.INSTANCE.registerGuiHandler(TorchMod.MOD_INSTANCE, new TorchGuiHandler());
		proxy.registerRenders();
	}
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		// Tier 0 takes no amulet. Each space in the pattern is an empty slot, and only the two
		// keys M and T are used.
		GameRegistry.addShapedRecipe(new ItemStack(TorchItems.torchAmulet, 1, 0),
				new Object[] {
						" MM",
						"M M",
						"TM ",
						'M', Items.field_151007_F,
						'T', Blocks.field_150478_aa});
		GameRegistry.addShapedRecipe(new ItemStack(TorchItems.torchAmulet, 1, 1),
				new Object[] {
						" MM",
						"MIM",
						"TM ",
						'M', Items.field_151044_h,
						'T', Blocks.field_150478_aa,
						'I', new ItemStack(TorchItems.torchAmulet, 1 , 0)});
		GameRegistry.addShapedRecipe(new ItemStack(TorchItems.torchAmulet, 1, 2),
				new Object[] {
						" MM",
						"MIM",
						"TM ",
						'M', Items.field_151042_j,
						'T', Blocks.field_150478_aa,
						'I', new ItemStack(TorchItems.torchAmulet, 1 , 1)});
		GameRegistry.addShapedRecipe(new ItemStack(TorchItems.torchAmulet, 1, 3),
				new Object[] {
						" MM",
						"MIM",
						"TM ",
						'M', Items.field_151128_bU,
						'T', Blocks.field_150478_aa,
						'I', new ItemStack(TorchItems.torchAmulet, 1 , 2)});
		GameRegistry.addShapedRecipe(new ItemStack(TorchItems.torchAmulet, 1, 4),
				new Object[] {
						" MM",
						"MIM",
						"TM ",
						'M', Items.field_151043_k,
						'T', Blocks.field_150478_aa,
						'I', new ItemStack(TorchItems.torchAmulet, 1 , 3)});
		GameRegistry.addShapedRecipe(new ItemStack(TorchItems.torchAmulet, 1, 5),
				new Object[] {
						" MM",
						"MIM",
						"TM ",
						'M', Items.field_151137_ax,
						'T', Blocks.field_150478_aa,
						'I', new ItemStack(TorchItems.torchAmulet, 1 , 4)});
		// This M is an ItemStack with damage 4, so only that metadata of the item matches, unlike
		// the plain Item keys in the other tiers.
		GameRegistry.addShapedRecipe(new ItemStack(TorchItems.torchAmulet, 1, 6),
				new Object[] {
						" MM",
						"MIM",
						"TM ",
						'M', new ItemStack(Items.field_151100_aR, 1, 4),
						'T', Blocks.field_150478_aa,
						'I', new ItemStack(TorchItems.torchAmulet, 1 , 5)});
		GameRegistry.addShapedRecipe(new ItemStack(TorchItems.torchAmulet, 1, 7),
				new Object[] {
						" MM",
						"MIM",
						"TM ",
						'M', Items.field_151045_i,
						'T', Blocks.field_150478_aa,
						'I', new ItemStack(TorchItems.torchAmulet, 1 , 6)});
		GameRegistry.addShapedRecipe(new ItemStack(TorchItems.torchAmulet, 1, 8),
				new Object[] {
						" MM",
						"MIM",
						"TM ",
						'M', Items.field_151166_bC,
						'T', Blocks.field_150478_aa,
						'I', new ItemStack(TorchItems.torchAmulet, 1 , 7)});
		
		// C and M map to the same block, so the whole bottom row is three of it. Recharger
		// metadata 0 to 8 lines up with the nine entries in TorchRechargerBlock.names.
		GameRegistry.addShapedRecipe(new ItemStack(TorchBlocks.torchRecharger, 1, 0),
				new Object[] {
						"T T",
						"CFC",
						"CMC",
						'T', Blocks.field_150478_aa,
						'C', Blocks.field_150347_e,
						'F', Blocks.field_150460_al,
						'M', Blocks.field_150347_e
						});
		// F takes the tier 0 recharger, so each upgrade consumes the tier below it. Later tiers
		// change only M.
		GameRegistry.addShapedRecipe(new ItemStack(TorchBlocks.torchRecharger, 1, 1),
				new Object[] {
						"T T",
						"CFC",
						"CMC",
						'T', Blocks.field_150478_aa,
						'C', Blocks.field_150347_e,
						'F', new ItemStack(TorchBlocks.torchRecharger, 1 , 0),
						'M', Blocks.field_150402_ci
						});
		GameRegistry.addShapedRecipe(new ItemStack(TorchBlocks.torchRecharger, 1, 2),
				new Object[] {
						"T T",
						"CFC",
						"CMC",
						'T', Blocks.field_150478_aa,
						'C', Blocks.field_150347_e,
						'F', new ItemStack(TorchBlocks.torchRecharger, 1 , 1),
						'M', Blocks.field_150339_S
						});
		GameRegistry.addShapedRecipe(new ItemStack(TorchBlocks.torchRecharger, 1, 3),
				new Object[] {
						"T T",
						"CFC",
						"CMC",
						'T', Blocks.field_150478_aa,
						'C', Blocks.field_150347_e,
						'F', new ItemStack(TorchBlocks.torchRecharger, 1 , 2),
						'M', Blocks.field_150371_ca
						});
		GameRegistry.addShapedRecipe(new ItemStack(TorchBlocks.torchRecharger, 1, 4),
				new Object[] {
						"T T",
						"CFC",
						"CMC",
						'T', Blocks.field_150478_aa,
						'C', Blocks.field_150347_e,
						'F', new ItemStack(TorchBlocks.torchRecharger, 1 , 3),
						'M', Blocks.field_150340_R
						});
		GameRegistry.addShapedRecipe(new ItemStack(TorchBlocks.torchRecharger, 1, 5),
				new Object[] {
						"T T",
						"CFC",
						"CMC",
						'T', Blocks.field_150478_aa,
						'C', Blocks.field_150347_e,
						'F', new ItemStack(TorchBlocks.torchRecharger, 1 , 4),
						'M', Blocks.field_150451_bX
						});
		GameRegistry.addShapedRecipe(new ItemStack(TorchBlocks.torchRecharger, 1, 6),
				new Object[] {
						"T T",
						"CFC",
						"CMC",
						'T', Blocks.field_150478_aa,
						'C', Blocks.field_150347_e,
						'F', new ItemStack(TorchBlocks.torchRecharger, 1 , 5),
						'M', Blocks.field_150368_y
						});
		GameRegistry.addShapedRecipe(new ItemStack(TorchBlocks.torchRecharger, 1, 7),
				new Object[] {
						"T T",
						"CFC",
						"CMC",
						'T', Blocks.field_150478_aa,
						'C', Blocks.field_150347_e,
						'F', new ItemStack(TorchBlocks.torchRecharger, 1 , 6),
						'M', Blocks.field_150484_ah
						});
		GameRegistry.addShapedRecipe(new ItemStack(TorchBlocks.torchRecharger, 1, 8),
				new Object[] {
						"T T",
						"CFC",
						"CMC",
						'T', Blocks.field_150478_aa,
						'C', Blocks.field_150347_e,
						'F', new ItemStack(TorchBlocks.torchRecharger, 1 , 7),
						'M', Blocks.field_150475_bE
						});
	}
}
