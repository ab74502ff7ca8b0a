/*
 * Tests the amulet as Baubles and the game use it. The worn tests stand a player on the example's
 * 41 by 41 floor and reset the static yRelative first, since it is shared across stacks and tests
 * and decides which layer the next tick fills. Each worn tick spends one charge per torch it
 * places.
 */
package com.mivivia.torch.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mivivia.torch.ModTest;
import com.mivivia.torch.init.TorchItems;

import example.TorchModExample;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import org.junit.Test;

public class TorchAmuletTest extends ModTest {
	
	private final TorchAmulet amulet = (TorchAmulet) TorchItems.torchAmulet;
	
	private static int charge(ItemStack stack) {
		return stack.field_77990_d.func_74762_e("TorchesLeft");
	}
	
	@Test
	public void wornAmuletPlacesTorchesOnTheGridOneLayerATick() {
		EntityPlayer player = TorchModExample.playerOnAFloor();
		World world = player.field_70170_p;
		ItemStack stack = new ItemStack(amulet, 1, 2);
		// Layer 0 is the player's own y, 64.
		TorchAmulet.yRelative = 0;
		assertTrue(amulet.canEquip(stack, player));
		amulet.onEquipped(stack, player);
		// Tier 2 starts full at 4096, which is 1024 × 2².
		assertEquals(4096, charge(stack));
		
		amulet.onWornTick(stack, player);
		// 81 torches: a 9 by 9 grid spaced 5 apart from -20 to 20, which is why -20, 64, 15 gets
		// one and 3, 64, 0 stays air.
		assertEquals(4096 - 81, charge(stack));
		assertSame(Blocks.field_150478_aa, world.func_147439_a(-20, 64, 15));
		assertTrue(world.func_147437_c(3, 64, 0));
		amulet.onWornTick(stack, player);
		assertEquals(4096 - 162, charge(stack));
		// The second tick fills the next layer up, y 65.
		assertSame(Blocks.field_150478_aa, world.func_147439_a(0, 65, 0));
	}
	
	@Test
	public void torchesGoOnlyWhereOneCanStandOnAirAndOnlyWithCharge() {
		EntityPlayer player = TorchModExample.playerOnAFloor();
		World world = player.field_70170_p;
		world.func_147449_b(5, 64, 5, Blocks.field_150347_e);
		world.func_147468_f(10, 63, -10);
		ItemStack stack = new ItemStack(amulet, 1, 0);
		stack.field_77990_d = new NBTTagCompound();
		stack.field_77990_d.func_74768_a("TorchesLeft", 0);
		TorchAmulet.yRelative = 0;
		// With no charge nothing is placed and the layer does not move.
		amulet.onWornTick(stack, player);
		assertTrue(world.func_147437_c(0, 64, 0));
		assertEquals(0, TorchAmulet.yRelative);
		
		stack.field_77990_d.func_74768_a("TorchesLeft", 100);
		amulet.onWornTick(stack, player);
		// Two grid points fail: 5, 64, 5 is already solid and 10, 64, -10 has no floor under it,
		// so 81 - 2 = 79 are spent.
		assertEquals(100 - 79, charge(stack));
		assertSame(Blocks.field_150347_e, world.func_147439_a(5, 64, 5));
		assertTrue(world.func_147437_c(10, 64, -10));
	}
	
	@Test
	public void layerRunsFromMinToMaxThenBack() {
		EntityPlayer player = new EntityPlayer(new World());
		ItemStack stack = new ItemStack(amulet, 1, 0);
		TorchAmulet.yRelative = TorchAmulet.maxYRelative - 1;
		amulet.onWornTick(stack, player);
		assertEquals(TorchAmulet.maxYRelative, TorchAmulet.yRelative);
		amulet.onWornTick(stack, player);
		// Past the maximum the counter wraps to the minimum.
		assertEquals(TorchAmulet.minYRelative, TorchAmulet.yRelative);
	}
	
	@Test
	public void rechargeIsCappedByTheTier() {
		ItemStack stack = new ItemStack(amulet, 1, 2);
		stack.field_77990_d = new NBTTagCompound();
		stack.field_77990_d.func_74768_a("TorchesLeft", 4000);
		// 4096 - 4000 = 96; recharging 200 only fills up to the cap.
		assertEquals(96, amulet.getLuxNedded(stack));
		amulet.recharge(stack, 200);
		assertEquals(4096, charge(stack));
		// A tier-5 stack without a tag needs nothing.
		assertEquals(0, amulet.getLuxNedded(new ItemStack(amulet, 1, 5)));
	}
	
	@Test
	public void amuletItemShowsChargeNameIconAndTiers() {
		List<String> tooltip = new ArrayList<String>();
		amulet.func_77624_a(new ItemStack(amulet, 1, 1), null, tooltip, false);
		amulet.func_77624_a(new ItemStack(amulet, 1, 9), null, tooltip, false);
		// Untagged stacks show their tier's cap: 2048 at tier 1, and the tier-0 value 1024 for
		// metadata 9, which is out of range.
		assertEquals("[Torches left :2048, Torches left :1024]", tooltip.toString());
		ItemStack crafted = new ItemStack(amulet, 1, 3);
		amulet.func_77622_d(crafted, null, null);
		// Creation writes the full charge, 1024 × 2³ = 8192 at tier 3.
		assertEquals(8192, charge(crafted));
		
		assertEquals("emerald_torch_amulet", amulet.func_77667_c(new ItemStack(amulet, 1, 8)));
		assertEquals("torch_amulet", amulet.func_77667_c(new ItemStack(amulet, 1, 9)));
		assertEquals("torch_amulet", amulet.func_77667_c(new ItemStack(amulet, 1, -1)));
		amulet.func_94581_a(new TextureMap(1));
		assertEquals("torch_mod:lapis_torch_amulet", amulet.func_77617_a(6).func_94215_i());
		assertEquals("torch_mod:torch_amulet", amulet.func_77617_a(9).func_94215_i());
		
		List<ItemStack> creative = new ArrayList<ItemStack>();
		amulet.func_150895_a(amulet, null, creative);
		assertEquals(9, creative.size());
		assertEquals(8, creative.get(8).func_77960_j());
	}
	
}
