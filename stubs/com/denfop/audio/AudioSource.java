// Stand-in for IndustrialUpgrade's AudioSource: no sound, only the play state (host not served by any registry).
package com.denfop.audio;

public class AudioSource {
	public final Object owner;
	public final String file;
	public boolean playing, removed;

	public AudioSource(Object owner, String file) {
		this.owner = owner;
		this.file = file;
	}

	public void play() { if (!removed) playing = true; }
	public void stop() { playing = false; }
	public void remove() { playing = false; removed = true; }
}
