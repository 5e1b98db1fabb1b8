// Stand-in for IndustrialUpgrade's AudioManager: keeps sources per owner, plays nothing (host not served by any registry).
package com.denfop.audio;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class AudioManager {
	public final Map<Object, List<AudioSource>> sources = new IdentityHashMap<>();

	public AudioSource createSource(Object owner, String file) {
		AudioSource s = new AudioSource(owner, file);
		List<AudioSource> l = sources.get(owner);
		if (l == null) sources.put(owner, l = new ArrayList<>());
		l.add(s);
		return s;
	}

	public void playOnce(Object owner, String file) {}

	public void removeSources(Object owner) {
		List<AudioSource> l = sources.remove(owner);
		if (l != null) for (AudioSource s : l) s.remove();
	}
}
