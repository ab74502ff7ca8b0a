// Stand-in for the host (Minecraft): a number of one item with a metadata and an optional tag.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
	public int field_77994_a;
	public NBTTagCompound field_77990_d;
	private final Item item;
	private int meta;

	public ItemStack(Item item, int size, int meta) {
		this.item = item;
		this.field_77994_a = size;
		// A negative metadata stays here, unlike Minecraft, which sets it to 0.
		this.meta = meta;
	}

	public ItemStack(Block block, int size, int meta) {
		this(Item.func_150898_a(block), size, meta);
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_77960_j() {
		return meta;
	}

	public void func_77964_b(int meta) {
		this.meta = meta;
	}

	public int func_77976_d() {
		return item.func_77639_j();
	}

	public ItemStack func_77979_a(int size) {
		ItemStack split = func_77946_l();
		split.field_77994_a = size;
		field_77994_a -= size;
		return split;
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, field_77994_a, meta);
		if (field_77990_d != null)
			copy.field_77990_d = field_77990_d.func_74737_b();
		return copy;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound tag) {
		// Minecraft writes id and Damage as shorts and Count as a byte; this stub writes ints.
		tag.func_74768_a("id", Item.func_150891_b(item));
		tag.func_74768_a("Count", field_77994_a);
		tag.func_74768_a("Damage", meta);
		if (field_77990_d != null)
			tag.func_74782_a("tag", field_77990_d.func_74737_b());
		return tag;
	}

	public static ItemStack func_77949_a(NBTTagCompound tag) {
		ItemStack stack = new ItemStack(Item.func_150899_d(tag.func_74762_e("id")), tag.func_74762_e("Count"), tag.func_74762_e("Damage"));
		if (tag.func_150297_b("tag", 10))
			stack.field_77990_d = tag.func_74775_l("tag").func_74737_b();
		return stack;
	}

	@Override
	public String toString() {
		return field_77994_a + "x" + item.func_77667_c(this) + "@" + meta;
	}
}
