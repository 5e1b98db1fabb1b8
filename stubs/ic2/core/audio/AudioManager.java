// Stand-in for IndustrialCraft 2's AudioManager (host not served by any registry): no sound system, so no sources are made.
package ic2.core.audio;

public class AudioManager {
	public AudioSource createSource(Object obj, String initialSoundFile) {
		return null;
	}

	public void playOnce(Object obj, String soundFile) {
	}

	public void removeSources(Object obj) {
	}
}
