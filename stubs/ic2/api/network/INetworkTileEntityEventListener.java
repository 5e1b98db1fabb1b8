// Stand-in for IndustrialCraft 2's INetworkTileEntityEventListener (host not served by any registry).
package ic2.api.network;

public interface INetworkTileEntityEventListener {
	void onNetworkEvent(int event);
}
