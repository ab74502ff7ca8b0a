// Stand-in for the host (FML): the side a piece of code runs on.
package cpw.mods.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
