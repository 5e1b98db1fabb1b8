// Stand-in for Minecraft 1.7.10's RegistryNamespaced (host not served by any registry): names <-> objects <-> int ids.
package net.minecraft.util;

import java.util.*;

public class RegistryNamespaced implements Iterable<Object> {
    protected final Map<String, Object> byName = new LinkedHashMap<>();
    protected final Map<Object, String> names = new IdentityHashMap<>();
    protected final Map<Integer, Object> byId = new HashMap<>();
    protected final Map<Object, Integer> ids = new IdentityHashMap<>();
    private final String defaultName;
    private final int firstId;

    public RegistryNamespaced() { this(null, 0); }

    /** defaultName: the object returned for unknown names/ids (vanilla block registry: air); firstId: first automatic id. */
    public RegistryNamespaced(String defaultName, int firstId) { this.defaultName = defaultName; this.firstId = firstId; }

    protected static String ns(String name) { return name.indexOf(':') < 0 ? "minecraft:" + name : name; }

    private Object dflt() { return defaultName == null ? null : byName.get(defaultName); }

    public Object func_82594_a(String name) { Object o = name == null ? null : byName.get(ns(name)); return o != null ? o : dflt(); }
    public boolean func_148741_d(String name) { return byName.containsKey(ns(name)); }
    public Set<String> func_148742_b() { return Collections.unmodifiableSet(byName.keySet()); }

    /** Puts the object under the name with the next free id (or the preferred one when free). */
    public void func_82595_a(String name, Object o) { func_148756_a(-1, name, o); }

    public void func_148756_a(int id, String name, Object o) {
        name = ns(name);
        Object old = byName.remove(name);
        if (old != null) { names.remove(old); byId.remove(ids.remove(old)); }
        if (id < 0 || byId.containsKey(id)) { id = Math.max(firstId, 0); while (byId.containsKey(id)) id++; }
        byName.put(name, o); names.put(o, name); byId.put(id, o); ids.put(o, id);
    }

    public int func_148757_b(Object o) { Integer i = o == null ? null : ids.get(o); return i == null ? -1 : i; }
    public Object func_148754_a(int id) { Object o = byId.get(id); return o != null ? o : dflt(); }
    public String func_148750_c(Object o) { return o == null ? null : names.get(o); }
    @Override public Iterator<Object> iterator() { return new ArrayList<>(byName.values()).iterator(); }
}
