// Stand-in for the host (Minecraft's renderer): icons of blocks (0) or items (1), from their PNG files.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public class TextureMap implements IIconRegister {
	private final String folder;

	public TextureMap(int type) {
		folder = type == 0 ? "blocks" : "items";
	}

	public IIcon func_94245_a(String name) {
		String[] domainAndName = name.split(":", 2);
		find("assets/" + domainAndName[0] + "/textures/" + folder + "/" + domainAndName[1] + ".png");
		return () -> name;
	}

	static void find(String path) {
		if (TextureMap.class.getClassLoader().getResource(path) == null)
			throw new IllegalStateException("missing texture " + path);
	}
}
