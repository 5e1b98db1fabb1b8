// Stand-in for NotEnoughItems' IConfigureNEI (host not served by any registry).
package codechicken.nei.api;

public interface IConfigureNEI {
	void loadConfig();

	String getName();

	String getVersion();
}
