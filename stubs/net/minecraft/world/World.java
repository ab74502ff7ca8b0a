// Stand-in for the host (Minecraft): blocks with their metadata and tile entities, and spawned entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;

/**
 * Stores blocks, metadata and tile entities by x, y, z; unset places read as air with metadata 0.
 */
public class World {
	public boolean field_72995_K;
	public Random field_73012_v = new Random();
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private final Map<List<Integer>, Integer> metas = new HashMap<List<Integer>, Integer>();
	private final Map<List<Integer>, TileEntity> tiles = new HashMap<List<Integer>, TileEntity>();

	private static List<Integer> at(int x, int y, int z) {
		return Arrays.asList(x, y, z);
	}

	public Block func_147439_a(int x, int y, int z) {
		Block block = blocks.get(at(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	public int func_72805_g(int x, int y, int z) {
		Integer meta = metas.get(at(x, y, z));
		return meta == null ? 0 : meta;
	}

	public boolean func_147437_c(int x, int y, int z) {
		return func_147439_a(x, y, z) == Blocks.field_150350_a;
	}

	/**
	 * Flags are ignored and true is always returned, with no height check or neighbour updates,
	 * unlike Minecraft.
	 */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		blocks.put(at(x, y, z), block);
		metas.put(at(x, y, z), meta);
		tiles.remove(at(x, y, z));
		if (block.hasTileEntity(meta)) {
			TileEntity tile = block.createTileEntity(this, meta);
			tile.field_145850_b = this;
			tile.field_145851_c = x;
			tile.field_145848_d = y;
			tile.field_145849_e = z;
			tiles.put(at(x, y, z), tile);
		}
		return true;
	}

	public boolean func_147449_b(int x, int y, int z, Block block) {
		return func_147465_d(x, y, z, block, 0, 3);
	}

	/** The old block's func_149749_a runs first, while its tile entity is still there. */
	public boolean func_147468_f(int x, int y, int z) {
		Block old = func_147439_a(x, y, z);
		old.func_149749_a(this, x, y, z, old, func_72805_g(x, y, z));
		return func_147449_b(x, y, z, Blocks.field_150350_a);
	}

	public TileEntity func_147438_o(int x, int y, int z) {
		return tiles.get(at(x, y, z));
	}

	public void func_147475_p(int x, int y, int z) {
		tiles.remove(at(x, y, z));
	}

	public boolean func_72838_d(Entity entity) {
		return field_72996_f.add(entity);
	}

	// The stand-in has no block that reacts to its neighbours.
	public void func_147453_f(int x, int y, int z, Block block) {
	}

	/**
	 * Unlike Minecraft, entities do not tick here.
	 */
	public void func_72939_s() {
		for (TileEntity tile : new ArrayList<TileEntity>(tiles.values()))
			if (tile.canUpdate())
				tile.func_145845_h();
	}
}
