/*
 * Draws the recharger screen over a TorchRechargerContainer built from the same tile entity and
 * player inventory. The background pass draws a 176 by 166 panel and then three bars whose heights
 * scale the tile's torch, coal and stick stocks against their maxima. func_73863_a saves the mouse
 * position into fields before the base class draws. The foreground pass reads those fields to show
 * the matching stock when the pointer is over a bar.
 */
package com.mivivia.torch.gui;

import com.mivivia.torch.TorchMod;
import com.mivivia.torch.blocks.tileentities.TorchRechargerTileEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TorchRechargerGuiContainer extends GuiContainer {
	
	private static final ResourceLocation background = new ResourceLocation(TorchMod.MODID, "textures/guis/" + "torch_recharger.png");
	
	public TorchRechargerTileEntity tile;
	public IInventory playerInventory;
	/**
	 * Written by func_73863_a on every call and read by func_146979_b, which does not use its own
	 * x and y.
	 */
	private float mouseX = 0.0F;
	private float mouseY = 0.0F;

	public TorchRechargerGuiContainer(TorchRechargerTileEntity te, InventoryPlayer inventory) {
		super(new TorchRechargerContainer(te, inventory));
		this.tile = te;
		this.playerInventory = inventory;
		this.field_146291_p = false;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	
	
	@Override
	public boolean func_73868_f() {
	    return false;
	}
	
	
	@Override
	public void func_73863_a(int x, int y, float partialTicks) {
		this.mouseX = x;
		this.mouseY = y;
		super.func_73863_a(x, y, partialTicks);
	}
	
	
	@Override
	protected void func_146979_b(int x, int y) {
		
		// left and top put the panel halfway into the space left by field_146294_l and
		// field_146295_m. The hover boxes below are offsets from that corner, and the else-if
		// chain shows at most one text block.
		int left = (this.field_146294_l - this.field_146999_f) / 2;
		int top = (this.field_146295_m - this.field_147000_g) / 2;
		
		// torch
		if (mouseX >= left+101 && mouseX < left+116 && mouseY >= top+8 && mouseY < top+81) {
			List<String> li = new ArrayList<String>();
			li.add("Torches stock\u00ef\u00bf\u00bds :");
			li.add(Integer.toString(tile.getTorchValue(),10));
			this.drawHoveringText(li, (int)mouseX-left, (int)mouseY-top, field_146289_q);
		}
		
		// coal
		else if (mouseX >= left+45 && mouseX < left+70 && mouseY >= top+9 && mouseY < top+38) {
			List<String> li = new ArrayList<String>();
			li.add("Charbon stock\u00ef\u00bf\u00bd :");
			li.add(Integer.toString(tile.getCoalValue(),10));
			this.drawHoveringText(li, (int)mouseX-left, (int)mouseY-top, field_146289_q);
		}
		
		// stick
		else if (mouseX >= left+56 && mouseX < left+60 && mouseY >= top+40 && mouseY < top+67) {
			List<String> li = new ArrayList<String>();
			li.add("Batons stock\u00ef\u00bf\u00bds :");
			li.add(Integer.toString(tile.getStickValue(),10));
			this.drawHoveringText(li, (int)mouseX-left, (int)mouseY-top, field_146289_q);
		}
		
	}
	
	
	@Override
	protected void func_146976_a(float partialRenderTick, int x, int y) {
		
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(background);
		
		int left = (this.field_146294_l - this.field_146999_f) / 2;
		int top = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(left, top, 0, 0, this.field_146999_f, this.field_147000_g);
		
		int meta = tile.field_145847_g;
		if (meta < 0)
			meta = 0;
		
		// torchValue
		
		int torchHeight = Math.floorDiv(80*tile.getTorchValue(), tile.getMaxTorchValue());
		// The bar grows upward from top+81 and copies the matching bottom rows of the source
		// column at x 176. For example, a stock of 500 out of 1000 gives floorDiv(80*500, 1000) =
		// 40 rows.
		this.func_73729_b(left +94, top +1 +80-torchHeight, this.field_146999_f, 80-torchHeight, 29, torchHeight);
		
		// coalValue
		
		int coalHeight = Math.floorDiv(32*tile.getCoalValue(), tile.getMaxCoalValue());
		// Coal reads source rows 80 to 112 and stick reads rows 112 to 152, so each bar copies
		// only its lowest coalHeight or stickHeight rows.
		this.func_73729_b(left +42, top +7 +32-coalHeight, this.field_146999_f, 112-coalHeight, 30, coalHeight);
		
		// stickValue
		
		int stickHeight = Math.floorDiv(40*tile.getStickValue(), tile.getMaxStickValue());
		this.func_73729_b(left +53, top +39 +40-stickHeight, this.field_146999_f, 152-stickHeight, 9, stickHeight);
		
	}
	
}
