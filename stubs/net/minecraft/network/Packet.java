// Stand-in for Minecraft 1.7.10's Packet (host not served by any registry).
package net.minecraft.network;

public abstract class Packet {
}
