// Stand-in for IndustrialCraft 2's NetworkManager (host not served by any registry): server and client share one JVM, so events are handed over directly.
package ic2.core.network;

import ic2.api.network.INetworkClientTileEntityEventListener;
import ic2.api.network.INetworkTileEntityEventListener;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;

public class NetworkManager {
	public void updateTileEntityField(TileEntity te, String field) {
	}

	public void initiateTileEntityEvent(TileEntity te, int event, boolean limitRange) {
		if (te instanceof INetworkTileEntityEventListener) ((INetworkTileEntityEventListener) te).onNetworkEvent(event);
	}

	public void initiateClientTileEntityEvent(TileEntity te, int event) {
		if (te instanceof INetworkClientTileEntityEventListener) {
			((INetworkClientTileEntityEventListener) te).onNetworkEvent(Minecraft.func_71410_x().field_71439_g, event);
		}
	}
}
