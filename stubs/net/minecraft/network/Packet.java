// Stand-in for the host (Minecraft): a packet sent between server and client.
package net.minecraft.network;

public abstract class Packet {
}
