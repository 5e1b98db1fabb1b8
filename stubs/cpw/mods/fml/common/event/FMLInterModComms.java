// Stand-in for FML 1.7.10's FMLInterModComms: a per-mod message queue (host not served by any registry).
package cpw.mods.fml.common.event;

import cpw.mods.fml.common.Loader;
import java.util.*;
import net.minecraft.nbt.NBTTagCompound;

public class FMLInterModComms {
	private static final Map<String, List<IMCMessage>> QUEUE = new HashMap<String, List<IMCMessage>>();

	public static class IMCMessage {
		public final String key;
		private final String sender;
		private final NBTTagCompound value;

		IMCMessage(String sender, String key, NBTTagCompound value) { this.sender = sender; this.key = key; this.value = value; }

		public String getSender() { return sender; }
		public NBTTagCompound getNBTValue() { return value; }
	}

	/** Queues the message for the target mod, sent by the active mod. */
	public static synchronized boolean sendMessage(String modId, String key, NBTTagCompound value) {
		List<IMCMessage> list = QUEUE.get(modId);
		if (list == null) QUEUE.put(modId, list = new ArrayList<IMCMessage>());
		list.add(new IMCMessage(Loader.instance().activeModId(), key, value));
		return true;
	}

	/** Takes (and removes) the messages queued for the given mod, in sending order. */
	public static synchronized List<IMCMessage> fetchRuntimeMessages(String modId) {
		List<IMCMessage> list = QUEUE.remove(modId);
		return list == null ? Collections.<IMCMessage>emptyList() : Collections.unmodifiableList(list);
	}
}
