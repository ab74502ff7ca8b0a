// Stand-in for the host (Minecraft): the data and ticking behind one placed block.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

/**
 * Holds a tile entity's world and coordinates, saved to and read from a tag.
 */
public class TileEntity {
	private static final Map<Class<? extends TileEntity>, String> ids = new HashMap<Class<? extends TileEntity>, String>();
	public World field_145850_b;
	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;
	/** The block's metadata, -1 until read from the world. */
	public int field_145847_g = -1;

	public static void func_145826_a(Class<? extends TileEntity> tileClass, String id) {
		ids.put(tileClass, id);
	}

	public void func_145839_a(NBTTagCompound tag) {
		field_145851_c = tag.func_74762_e("x");
		field_145848_d = tag.func_74762_e("y");
		field_145849_e = tag.func_74762_e("z");
	}

	public void func_145841_b(NBTTagCompound tag) {
		// An unregistered class writes a null id here, where Minecraft throws.
		tag.func_74778_a("id", ids.get(getClass()));
		tag.func_74768_a("x", field_145851_c);
		tag.func_74768_a("y", field_145848_d);
		tag.func_74768_a("z", field_145849_e);
	}

	public Packet func_145844_m() {
		return null;
	}

	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
	}

	public boolean canUpdate() {
		return true;
	}

	public void func_145845_h() {
	}

	public void func_70296_d() {
		if (field_145850_b != null)
			field_145847_g = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
	}
}
