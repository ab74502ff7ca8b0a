// Stand-in for the host (Minecraft): a named tag of ints, strings and nested compounds.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
	private final Map<String, Object> tags = new HashMap<String, Object>();

	public void func_74768_a(String key, int value) {
		tags.put(key, value);
	}

	public int func_74762_e(String key) {
		// Only a stored int is read here; Minecraft's getter also reads a value stored as any
		// other number type.
		return func_150297_b(key, 3) ? (Integer) tags.get(key) : 0;
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, value);
	}

	public String func_74779_i(String key) {
		return func_150297_b(key, 8) ? (String) tags.get(key) : "";
	}

	public void func_74782_a(String key, NBTTagCompound tag) {
		tags.put(key, tag);
	}

	public NBTTagCompound func_74775_l(String key) {
		return func_150297_b(key, 10) ? (NBTTagCompound) tags.get(key) : new NBTTagCompound();
	}

	/** Type 3 is an int, 8 a string, 10 a compound. */
	public boolean func_150297_b(String key, int type) {
		Object tag = tags.get(key);
		return type == 3 ? tag instanceof Integer : type == 8 ? tag instanceof String : type == 10 && tag instanceof NBTTagCompound;
	}

	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, Object> tag : tags.entrySet())
			copy.tags.put(tag.getKey(), tag.getValue() instanceof NBTTagCompound ? ((NBTTagCompound) tag.getValue()).func_74737_b() : tag.getValue());
		return copy;
	}
}
