// Stand-in for FML 1.7.10's Side (host not served by any registry).
package cpw.mods.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
