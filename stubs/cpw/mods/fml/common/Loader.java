// Stand-in for FML 1.7.10's Loader: tracks the mod whose handlers are running (host not served by any registry).
package cpw.mods.fml.common;

public class Loader {
	private static final Loader INSTANCE = new Loader();
	private String active;

	public static Loader instance() { return INSTANCE; }

	public String activeModId() { return active; }

	/** Makes the mod active while its handlers run; null clears. */
	public void setActiveModId(String modId) { active = modId; }
}
