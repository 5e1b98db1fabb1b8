// Stand-in for IndustrialCraft 2's INetworkClientTileEntityEventListener (host not served by any registry).
package ic2.api.network;

import net.minecraft.entity.player.EntityPlayer;

public interface INetworkClientTileEntityEventListener {
	void onNetworkEvent(EntityPlayer player, int event);
}
