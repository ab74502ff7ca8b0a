// Stand-in for the host (Minecraft): the connection a packet came through.
package net.minecraft.network;

public class NetworkManager {
}
