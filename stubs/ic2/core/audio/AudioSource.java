// Stand-in for IndustrialCraft 2's AudioSource (host not served by any registry).
package ic2.core.audio;

public class AudioSource {
	public boolean playing;

	public void play() {
		playing = true;
	}

	public void stop() {
		playing = false;
	}
}
