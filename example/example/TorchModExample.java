/*
 * Runs the mod outside the game and prints each result: load wires TorchMod the way FML would on
 * the client, and main then plays one player session with what loading registered. The session
 * crafts a tier-0 amulet and a tier-0 recharger, places and right-clicks the recharger, feeds its
 * two slots across world ticks, draws its screen, wears the amulet for three ticks and finally
 * breaks the block. Everything after load reads static state that loading fills, so load must run
 * first; the test base class calls it as well.
 */
package example;

import baubles.api.IBauble;

import com.mivivia.torch.TorchMod;
import com.mivivia.torch.blocks.tileentities.TorchRechargerTileEntity;
import com.mivivia.torch.init.TorchBlocks;
import com.mivivia.torch.init.TorchItems;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Plays the host's part: loads the mod as FML does on the client, then plays a short session as
 * the game and Baubles do for a player, printing what comes back.
 */
public class TorchModExample {

	/** Fills the @Mod.Instance and @SidedProxy fields, then calls preInit, init and postInit. */
	public static void load() throws ReflectiveOperationException {
		Mod mod = TorchMod.class.getAnnotation(Mod.class);
		Object instance = TorchMod.class.newInstance();
		// getFields lists public fields only, and set(null, ...) works only on static fields (an
		// instance field would throw NullPointerException), so the annotated fields must be public
		// static to be filled.
		for (Field field : TorchMod.class.getFields()) {
			Mod.Instance modInstance = field.getAnnotation(Mod.Instance.class);
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (modInstance != null && modInstance.value().equals(mod.modid()))
				field.set(null, instance);
			// Only the clientSide class is loaded, which is why the proxy ends up client-side; a
			// missing class, or one without a public no-argument constructor, surfaces as the
			// ReflectiveOperationException this method declares.
			if (proxy != null)
				field.set(null, Class.forName(proxy.clientSide()).newInstance());
		}
		// The array order is the lifecycle order, so every preInit handler has run before any init
		// handler.
		Object[] events = {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()};
		// Each event scans every public method, so several handlers for one event would all run,
		// in whatever order getMethods returns; a handler matches only by the exact class of its
		// first parameter, so one declared for a supertype is never called.
		for (Object event : events)
			for (Method method : TorchMod.class.getMethods())
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
					method.invoke(instance, event);
		System.out.println("loaded " + mod.name() + " " + mod.version() + " with " + TorchMod.proxy.getClass().getSimpleName());
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		load();
		TorchBlocks.torchRecharger.func_149651_a(new TextureMap(0));
		TorchItems.torchAmulet.func_94581_a(new TextureMap(1));
		System.out.println("icons: " + TorchBlocks.torchRecharger.func_149691_a(1, 0).func_94215_i() + ", " + TorchItems.torchAmulet.func_77617_a(0).func_94215_i());

		EntityPlayer player = playerOnAFloor();
		World world = player.field_70170_p;

		ItemStack string = new ItemStack(Items.field_151007_F, 1, 0);
		ItemStack torch = new ItemStack(Blocks.field_150478_aa, 1, 0);
		ItemStack cobblestone = new ItemStack(Blocks.field_150347_e, 1, 0);
		// Each craft call takes the nine grid cells row by row, with null for an empty cell; this
		// grid is the pattern craftAmulet in the loading test builds with this item as material
		// and an empty centre.
		ItemStack amulet = craft(world, player, null, string, string, string, null, string, torch, string, null);
		ItemStack recharger = craft(world, player, torch, null, torch, cobblestone, new ItemStack(Blocks.field_150460_al, 1, 0),
				cobblestone, cobblestone, cobblestone, cobblestone);

		((ItemBlock) recharger.func_77973_b()).placeBlockAt(recharger, world, 2, 64, 2);
		// Right-clicks the placed block from its top face; the world is never flagged client-side
		// here, so the click opens the container on the player and the screen on Minecraft, which
		// the next two lines read.
		world.func_147439_a(2, 64, 2).func_149727_a(world, 2, 64, 2, player, 1, 0.5F, 1.0F, 0.5F);
		Container container = player.field_71070_bA;
		GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
		System.out.println("right-click opened " + container.getClass().getSimpleName() + " (" + container.field_75151_b.size()
				+ " slots) and " + screen.getClass().getSimpleName());

		// Slot 0 is the fuel input; 32 items at the coal value of 4 that the loading test pins
		// make 128.
		put(container, 0, new ItemStack(Items.field_151044_h, 32, 0));
		// This tick gives the tile entity its update while slot 0 still holds the first stack;
		// without it the next put would replace that stack before it was counted.
		world.func_72939_s();
		put(container, 0, new ItemStack(Items.field_151055_y, 16, 0));
		put(container, 1, amulet);
		for (int tick = 0; tick < 3; tick++)
			world.func_72939_s();
		TorchRechargerTileEntity tile = (TorchRechargerTileEntity) world.func_147438_o(2, 64, 2);
		System.out.println("recharger: torches " + tile.getTorchValue() + ", sticks " + tile.getStickValue() + ", coal " + tile.getCoalValue());
		List<String> tooltip = new ArrayList<String>();
		amulet.func_77973_b().func_77624_a(amulet, player, tooltip, false);
		System.out.println("amulet tooltip: " + tooltip);

		// Centres the 176 by 166 panel: on a 426 by 240 screen, for example, (426 - 176) / 2 = 125
		// and (240 - 166) / 2 = 37, the origin the screen test assumes.
		int left = (screen.field_146294_l - 176) / 2;
		int top = (screen.field_146295_m - 166) / 2;
		// At 105, 40 inside the panel the mouse is over the torch gauge, so this frame also prints
		// the torch count as hover text.
		screen.func_73863_a(left + 105, top + 40, 0.0F);

		Slot chargingSlot = container.field_75151_b.get(1);
		ItemStack worn = chargingSlot.func_75211_c();
		chargingSlot.func_75215_d(null);
		IBauble bauble = (IBauble) worn.func_77973_b();
		if (bauble.canEquip(worn, player)) {
			bauble.onEquipped(worn, player);
			for (int tick = 0; tick < 3; tick++)
				bauble.onWornTick(worn, player);
		}
		int torches = 0;
		for (int x = -20; x <= 20; x++)
			for (int y = 54; y <= 74; y++)
				for (int z = -20; z <= 20; z++)
					if (world.func_147439_a(x, y, z) == Blocks.field_150478_aa)
						torches++;
		// The stack has a TorchesLeft tag because craft called the item's creation hook, which the
		// amulet test shows writes the charge.
		System.out.println("worn 3 ticks: " + torches + " torches placed, " + worn.field_77990_d.func_74762_e("TorchesLeft") + " charge left");

		world.func_147468_f(2, 64, 2);
		for (Entity entity : world.field_72996_f)
			System.out.println("dropped " + ((EntityItem) entity).func_92059_d());
		System.out.println("tile entity left: " + world.func_147438_o(2, 64, 2));
	}

	/** A new world with a floor at y 63 around 0, 0, wide enough for the amulet's reach, and a player standing on it. */
	public static EntityPlayer playerOnAFloor() {
		World world = new World();
		for (int x = -20; x <= 20; x++)
			for (int z = -20; z <= 20; z++)
				world.func_147449_b(x, 63, z, Blocks.field_150347_e);
		EntityPlayer player = new EntityPlayer(world);
		player.field_70165_t = 0.5;
		player.field_70163_u = 64;
		player.field_70161_v = 0.5;
		return player;
	}

	/** The crafting grid's output, created as the game does when it is taken. */
	private static ItemStack craft(World world, EntityPlayer player, ItemStack... grid) {
		// findMatchingRecipe returns null when no recipe matches, as the tier tests assert, and
		// the next line would then throw NullPointerException, so only valid grids may be passed.
		ItemStack output = GameRegistry.findMatchingRecipe(grid);
		output.func_77973_b().func_77622_d(output, world, player);
		System.out.println("crafted " + output);
		return output;
	}

	/** A click that puts the stack in the slot, if the slot takes it. */
	private static void put(Container container, int index, ItemStack stack) {
		Slot slot = container.field_75151_b.get(index);
		if (slot.func_75214_a(stack))
			slot.func_75215_d(stack);
		// Reports taken only when the slot now holds this very object.
		System.out.println("put " + stack + " in slot " + index + ": " + (slot.func_75211_c() == stack ? "taken" : "refused"));
	}
}
