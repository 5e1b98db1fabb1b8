// Stand-in for Minecraft 1.7.10's NetworkManager (host not served by any registry); no connection exists here.
package net.minecraft.network;

public class NetworkManager {
}
