/*
 * Draws one frame of the recharger screen with standard output redirected and checks the lines the
 * renderer prints: background, three gauges, and hover text only while the mouse is over a gauge.
 * Mouse positions are given inside the panel, whose origin here is 125, 37.
 */
package com.mivivia.torch.gui;

import static org.junit.Assert.assertEquals;

import com.mivivia.torch.ModTest;
import com.mivivia.torch.blocks.tileentities.TorchRechargerTileEntity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import org.junit.Test;

public class TorchRechargerScreenTest extends ModTest {
	
	private static final String BACKGROUND = "draw torch_mod:textures/guis/torch_recharger.png at ";
	
	/** What the stand-in renderer writes for one frame with the mouse at the panel's x, y. */
	private static String[] drawWithMouseAt(TorchRechargerGuiContainer screen, int x, int y) {
		PrintStream out = System.out;
		ByteArrayOutputStream drawn = new ByteArrayOutputStream();
		// Output is captured by swapping System.out; the finally puts the real stream back even if
		// drawing throws.
		System.setOut(new PrintStream(drawn, true));
		try {
			screen.func_73863_a(125 + x, 37 + y, 0.0F);
		} finally {
			System.setOut(out);
		}
		return drawn.toString().split(System.lineSeparator());
	}
	
	@Test
	public void gaugesFollowStockOverCapAndHoverShowsTheCount() {
		World world = new World();
		TorchRechargerTileEntity tile = placeRecharger(world, 0);
		NBTTagCompound values = new NBTTagCompound();
		values.func_74768_a("TorchValue", 128);
		values.func_74768_a("CoalValue", 64);
		values.func_74768_a("StickValue", 32);
		// Values are loaded through NBT on a tier-0 tile, whose caps are 256 torches and 128 of
		// each fuel: torches and coal sit at half, sticks at a quarter.
		tile.func_145839_a(values);
		TorchRechargerGuiContainer screen = new TorchRechargerGuiContainer(tile, new EntityPlayer(world).field_71071_by);
		Minecraft.func_71410_x().func_147108_a(screen);
		
		String[] frame = drawWithMouseAt(screen, 105, 40);
		assertEquals(5, frame.length);
		assertEquals(BACKGROUND + "125,37 from 0,0 size 176x166", frame[0]);
		assertEquals(BACKGROUND + "219,78 from 176,40 size 29x40", frame[1]);
		assertEquals(BACKGROUND + "167,60 from 176,96 size 30x16", frame[2]);
		assertEquals(BACKGROUND + "178,106 from 176,142 size 9x10", frame[3]);
		assertEquals("hover [Torches stock\u00ef\u00bf\u00bds :, 128] at 105,40", frame[4]);
		
		assertEquals("hover [Charbon stock\u00ef\u00bf\u00bd :, 64] at 50,20", drawWithMouseAt(screen, 50, 20)[4]);
		assertEquals("hover [Batons stock\u00ef\u00bf\u00bds :, 32] at 57,50", drawWithMouseAt(screen, 57, 50)[4]);
		// At 0, 0 no gauge is under the mouse, so the hover line is missing.
		assertEquals(4, drawWithMouseAt(screen, 0, 0).length);
	}
	
}
