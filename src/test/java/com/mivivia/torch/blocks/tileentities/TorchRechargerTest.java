/*
 * Exercises the recharger's tile entity, container, block and item form. Most tests set the tile's
 * fields directly and call one update step at a time, which pins the arithmetic: fuel is taken
 * from the stored stack in whole items up to the tier cap, coal and sticks are spent in equal
 * amounts into torches up to the torch cap, torches flow to the amulet up to what it lacks, and
 * breaking drops a quarter of each value. The rest cover right-click opening, shift-click routing
 * and slot rules, reach, NBT and packet round trips, and tier-based text and icons.
 */
package com.mivivia.torch.blocks.tileentities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mivivia.torch.ModTest;
import com.mivivia.torch.blocks.itemblocs.TorchRechargerItemBlock;
import com.mivivia.torch.gui.TorchRechargerContainer;
import com.mivivia.torch.gui.TorchRechargerGuiContainer;
import com.mivivia.torch.init.TorchBlocks;
import com.mivivia.torch.init.TorchItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

import org.junit.Test;

public class TorchRechargerTest extends ModTest {
	
	/**
	 * Tier-0 amulet holding exactly the given charge; it skips the creation hook, so nothing else
	 * sets TorchesLeft.
	 */
	private static ItemStack amulet(int torchesLeft) {
		ItemStack amulet = new ItemStack(TorchItems.torchAmulet, 1, 0);
		amulet.field_77990_d = new NBTTagCompound();
		amulet.field_77990_d.func_74768_a("TorchesLeft", torchesLeft);
		return amulet;
	}
	
	@Test
	public void placedRechargerOpensItsContainerAndScreen() {
		World world = new World();
		EntityPlayer player = new EntityPlayer(world);
		TorchRechargerTileEntity tile = placeRecharger(world, 3);
		assertEquals(3, world.func_72805_g(0, 64, 0));
		assertTrue(world.func_147439_a(0, 64, 0).func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 1.0F, 0.5F));
		TorchRechargerContainer container = (TorchRechargerContainer) player.field_71070_bA;
		// 2 recharger slots plus the player's 27 main and 9 hotbar slots.
		assertEquals(38, container.field_75151_b.size());
		assertSame(tile, container.field_75151_b.get(1).field_75224_c);
		assertSame(player.field_71071_by, container.field_75151_b.get(2).field_75224_c);
		assertSame(tile, ((TorchRechargerGuiContainer) Minecraft.func_71410_x().field_71462_r).tile);
		
		// On the client side the click opens nothing.
		world.field_72995_K = true;
		EntityPlayer clientPlayer = new EntityPlayer(world);
		assertTrue(world.func_147439_a(0, 64, 0).func_149727_a(world, 0, 64, 0, clientPlayer, 1, 0.5F, 1.0F, 0.5F));
		assertNull(clientPlayer.field_71070_bA);
	}
	
	@Test
	public void ticksAbsorbFuelMakeTorchesAndChargeTheAmuletAtTheBlocksTier() {
		World world = new World();
		TorchRechargerTileEntity tile = placeRecharger(world, 1);
		ItemStack amulet = amulet(1000);
		tile.func_70299_a(0, new ItemStack(Items.field_151044_h, 64, 0));
		tile.func_70299_a(1, amulet);
		// Asked for a cap before its first tick, as the screen may be, the tile keeps its tier.
		assertEquals(512, tile.getMaxTorchValue());
		world.func_72939_s();
		// 256 coal only fits the tier 1 cap.
		assertNull(tile.getStackStored());
		assertEquals(256, tile.getCoalValue());
		
		tile.func_70299_a(0, new ItemStack(Items.field_151055_y, 16, 0));
		world.func_72939_s();
		// Worked tick: 16 sticks × 4 = 64 stick value; coal and sticks are spent in equal amounts,
		// 64 each, giving 64 torches and leaving 256 - 64 = 192 coal. The tier-0 amulet tops out
		// at 1024, so it takes 24 and 64 - 24 = 40 torches stay.
		assertEquals(192, tile.getCoalValue());
		assertEquals(0, tile.getStickValue());
		assertEquals(64 - 24, tile.getTorchValue());
		assertEquals(1024, amulet.field_77990_d.func_74762_e("TorchesLeft"));
	}
	
	@Test
	public void storedStackIsTakenInPartOrNotAtAll() {
		// A bare tile entity with metadata 0, outside any world, lets each update step run alone
		// at the tier-0 caps.
		TorchRechargerTileEntity tile = new TorchRechargerTileEntity();
		tile.field_145847_g = 0;
		tile.stickValue = 100;
		tile.stackStored = new ItemStack(Items.field_151055_y, 10, 0);
		tile.updateStackStored();
		// Room under the tier-0 stick cap of 128 is 28, enough for 7 whole sticks at 4 each: 100 +
		// 28 = 128, and 10 - 7 = 3 remain.
		assertEquals(128, tile.stickValue);
		assertEquals(3, tile.stackStored.field_77994_a);
		
		tile.coalValue = 126;
		tile.stackStored = new ItemStack(Items.field_151044_h, 2, 0);
		tile.updateStackStored();
		// Room is 2 but one item is worth 4, so no item is taken and the stack keeps both.
		assertEquals(126, tile.coalValue);
		assertEquals(2, tile.stackStored.field_77994_a);
	}
	
	@Test
	public void transfersAreLimitedByTheSmallerFuelAndTheTorchCap() {
		TorchRechargerTileEntity tile = new TorchRechargerTileEntity();
		tile.field_145847_g = 0;
		tile.torchValue = 200;
		tile.coalValue = 30;
		tile.stickValue = 80;
		tile.updateTransfers();
		// The smaller fuel, 30 coal, is taken from both: 200 + 30 torches and 80 - 30 sticks.
		assertArrayEquals(new int[] {230, 0, 50}, new int[] {tile.torchValue, tile.coalValue, tile.stickValue});
		
		tile.torchValue = 250;
		tile.coalValue = 30;
		tile.updateTransfers();
		// Only 6 fit under the tier-0 torch cap of 256, so 6 are taken from each fuel: 30 - 6 = 24
		// and 50 - 6 = 44.
		assertArrayEquals(new int[] {256, 24, 44}, new int[] {tile.torchValue, tile.coalValue, tile.stickValue});
	}
	
	@Test
	public void chargingGivesAllItHasWhenTheAmuletNeedsMore() {
		TorchRechargerTileEntity tile = new TorchRechargerTileEntity();
		ItemStack amulet = amulet(1000);
		tile.stackCharging = amulet;
		tile.torchValue = 10;
		tile.updateCharging();
		assertEquals(0, tile.torchValue);
		// The amulet lacks 1024 - 1000 = 24 but the tile has 10, so all 10 go.
		assertEquals(1010, amulet.field_77990_d.func_74762_e("TorchesLeft"));
	}
	
	@Test
	public void shiftClickMovesStacksAndSlotsTakeOnlyTheirItems() {
		World world = new World();
		EntityPlayer player = new EntityPlayer(world);
		TorchRechargerTileEntity tile = placeRecharger(world, 0);
		TorchRechargerContainer container = new TorchRechargerContainer(tile, player.field_71071_by);
		// This is the player's main array; its index i is container slot 29 + i for the hotbar.
		ItemStack[] inventory = player.field_71071_by.field_70462_a;
		inventory[0] = new ItemStack(Items.field_151044_h, 10, 0);
		// Hotbar slot 0 follows the 2 recharger slots and the 27 main slots.
		assertEquals(10, container.func_82846_b(player, 29).field_77994_a);
		assertNull(inventory[0]);
		assertEquals(10, tile.getStackStored().field_77994_a);
		
		// Shift-clicking the input slot sends its stack back to the player; it lands in
		// inventory[8], container slot 37, so merging starts from the far end of the hotbar.
		container.func_82846_b(player, 0);
		assertNull(tile.getStackStored());
		assertEquals(10, inventory[8].field_77994_a);
		
		// A player stack goes only to the slot that takes it, and an unregistered one nowhere.
		inventory[1] = amulet(0);
		inventory[2] = new ItemStack(Items.field_151007_F, 1, 0);
		container.func_82846_b(player, 30);
		assertNull(tile.getStackStored());
		// The amulet on slot 30 went to the charging slot, the only slot that accepts it.
		assertEquals(0, tile.getStackCharging().field_77990_d.func_74762_e("TorchesLeft"));
		// field_151007_F is not in the fuel register, so shift-click moves nothing and returns
		// null.
		assertNull(container.func_82846_b(player, 31));
		assertNull(tile.getStackStored());
		
		// Nothing moves into two full slots.
		tile.func_70299_a(0, new ItemStack(Items.field_151055_y, 64, 0));
		tile.func_70299_a(1, amulet(0));
		// Both recharger slots are full, so the stack on slot 37 stays where it was.
		assertNull(container.func_82846_b(player, 37));
		assertEquals(10, inventory[8].field_77994_a);
		
		Slot input = container.field_75151_b.get(0);
		Slot charging = container.field_75151_b.get(1);
		assertTrue(input.func_75214_a(inventory[8]));
		assertFalse(input.func_75214_a(amulet(0)));
		assertFalse(input.func_75214_a(new ItemStack(Items.field_151007_F, 1, 0)));
		assertTrue(charging.func_75214_a(amulet(0)));
		assertFalse(charging.func_75214_a(inventory[8]));
		assertFalse(charging.func_75214_a(null));
	}
	
	@Test
	public void containerIsUsableOnlyNearTheTileStillInTheWorld() {
		World world = new World();
		EntityPlayer player = new EntityPlayer(world);
		TorchRechargerContainer container = new TorchRechargerContainer(placeRecharger(world, 0), player.field_71071_by);
		player.field_70165_t = 8.5;
		player.field_70163_u = 64.5;
		player.field_70161_v = 0.5;
		// Reach counts from the block centre 0.5, 64.5, 0.5: at x 8.5 the squared distance is 64
		// and accepted, at 8.6 it is 65.61 and refused.
		assertTrue(container.func_75145_c(player));
		player.field_70165_t = 8.6;
		assertFalse(container.func_75145_c(player));
		player.field_70165_t = 0.5;
		// Removing only the tile entity ends use even with the player at the block centre.
		world.func_147475_p(0, 64, 0);
		assertFalse(container.func_75145_c(player));
	}
	
	@Test
	public void breakingDropsAQuarterOfEachValueInStacksOf64() {
		World world = new World();
		TorchRechargerTileEntity tile = placeRecharger(world, 8);
		tile.torchValue = 600;
		tile.stickValue = 9;
		tile.stackCharging = amulet(5);
		// Quarters use integer division: 600 / 4 = 150 torches drop as 64 + 64 + 22, 9 / 4 = 2
		// sticks, and coal 0 drops nothing.
		world.func_147468_f(0, 64, 0);
		List<String> drops = new ArrayList<String>();
		for (Entity entity : world.field_72996_f)
			drops.add(((EntityItem) entity).func_92059_d().toString());
		// The amulet left on charge drops too.
		assertEquals("[64xtorch@0, 2xstick@0, 64xtorch@0, 22xtorch@0, 1xtorch_amulet@0]", drops.toString());
		assertNull(world.func_147438_o(0, 64, 0));
	}
	
	/**
	 * A stack's toString shows count, name and damage but not its tag, so the charge is compared
	 * separately.
	 */
	private static void assertSameContents(TorchRechargerTileEntity expected, TorchRechargerTileEntity actual) {
		assertEquals(expected.toString(), actual.toString());
		assertEquals(expected.stackStored.toString(), actual.stackStored.toString());
		assertEquals(expected.stackCharging.toString(), actual.stackCharging.toString());
		assertEquals(777, actual.stackCharging.field_77990_d.func_74762_e("TorchesLeft"));
	}
	
	@Test
	public void savedAndSyncedTileComesBackTheSame() {
		World world = new World();
		TorchRechargerTileEntity tile = placeRecharger(world, 2);
		tile.torchValue = 11;
		tile.stickValue = 22;
		tile.coalValue = 33;
		tile.stackStored = new ItemStack(Items.field_151055_y, 5, 0);
		tile.stackCharging = amulet(777);
		
		NBTTagCompound saved = new NBTTagCompound();
		tile.func_145841_b(saved);
		TorchRechargerTileEntity loaded = new TorchRechargerTileEntity();
		loaded.func_145839_a(saved);
		assertSameContents(tile, loaded);
		
		TorchRechargerTileEntity client = new TorchRechargerTileEntity();
		// Second round trip: the description packet the tile builds, read on a fresh tile as a
		// client would.
		client.onDataPacket(new NetworkManager(), (S35PacketUpdateTileEntity) tile.func_145844_m());
		assertSameContents(tile, client);
	}
	
	@Test
	public void rechargerItemAndBlockShowTheirTier() {
		TorchRechargerItemBlock item = (TorchRechargerItemBlock) Item.func_150898_a(TorchBlocks.torchRecharger);
		List<String> tooltip = new ArrayList<String>();
		item.func_77624_a(new ItemStack(item, 1, 2), null, tooltip, false);
		// Caps double per tier from 256 torches and 128 of each fuel: tier 2 gives 256 × 2² = 1024
		// and 128 × 2² = 512.
		assertEquals("[Stockage de torches :1024, Stockage de charbon :512, Stockage de batons :512]", tooltip.toString());
		tooltip.clear();
		item.func_77624_a(new ItemStack(item, 1, 9), null, tooltip, false);
		// Metadata 9 is out of range and shows the tier-0 values.
		assertEquals("[Stockage de torches :256, Stockage de charbon :128, Stockage de batons :128]", tooltip.toString());
		
		assertEquals("gold_torch_recharger", item.func_77667_c(new ItemStack(item, 1, 4)));
		assertEquals("torch_recharger", item.func_77667_c(new ItemStack(item, 1, 9)));
		assertEquals("torch_recharger", item.func_77667_c(new ItemStack(item, 1, -1)));
		
		TorchBlocks.torchRecharger.func_149651_a(new TextureMap(0));
		assertEquals("torch_mod:redstone_torch_recharger_side", item.func_77617_a(5).func_94215_i());
		// Side 0 gives the bottom icon, side 1 the top, and the other tested side the side icon.
		assertEquals("torch_mod:lapis_torch_recharger_bottom", TorchBlocks.torchRecharger.func_149691_a(0, 6).func_94215_i());
		assertEquals("torch_mod:lapis_torch_recharger_top", TorchBlocks.torchRecharger.func_149691_a(1, 6).func_94215_i());
		assertEquals("torch_mod:lapis_torch_recharger_side", TorchBlocks.torchRecharger.func_149691_a(4, 6).func_94215_i());
		assertEquals("torch_mod:torch_recharger_bottom", TorchBlocks.torchRecharger.func_149691_a(4, 9).func_94215_i());
		
		List<ItemStack> creative = new ArrayList<ItemStack>();
		TorchBlocks.torchRecharger.func_149666_a(item, null, creative);
		assertEquals(9, creative.size());
		assertEquals(8, creative.get(8).func_77960_j());
		assertEquals(7, TorchBlocks.torchRecharger.func_149692_a(7));
		assertEquals(10, TorchBlocks.torchRecharger.field_149784_t);
	}
	
}
