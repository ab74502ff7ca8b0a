// Stand-in for the host (Baubles): the slot a bauble is worn in.
package baubles.api;

public enum BaubleType {
	RING, AMULET, BELT
}
