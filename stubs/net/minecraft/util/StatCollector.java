// Stand-in for Minecraft 1.7.10's StatCollector (host not served by any registry): translates through every
// assets/<domain>/lang/en_US.lang found on the classpath.
package net.minecraft.util;

import java.io.*;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class StatCollector {
    private static Map<String, String> table;

    private static synchronized Map<String, String> table() {
        if (table == null) {
            table = new HashMap<>();
            try {
                Enumeration<URL> roots = StatCollector.class.getClassLoader().getResources("assets");
                while (roots.hasMoreElements()) {
                    URL url = roots.nextElement();
                    if ("file".equals(url.getProtocol())) {
                        File[] domains = new File(url.toURI()).listFiles();
                        if (domains != null) for (File d : domains) {
                            // Only en_US files are read, so lookups always give English; a vanilla
                            // client translates into the chosen language.
                            File f = new File(d, "lang/en_US.lang");
                            if (f.isFile()) try (InputStream in = new FileInputStream(f)) { load(in); }
                        }
                    } else if ("jar".equals(url.getProtocol())) {
                        JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                        for (JarEntry e : Collections.list(jar.entries()))
                            if (e.getName().matches("assets/[^/]+/lang/en_US\\.lang")) try (InputStream in = jar.getInputStream(e)) { load(in); }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return table;
    }

    private static void load(InputStream in) throws IOException {
        BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String line; (line = r.readLine()) != null; ) {
            int i = line.indexOf('=');
            if (line.isEmpty() || line.charAt(0) == '#' || i < 0) continue;
            table.put(line.substring(0, i), line.substring(i + 1).replaceAll("%(\\d+\\$)?[\\d\\.]*[df]", "%$1s"));
        }
    }

    public static String func_74838_a(String key) { String v = table().get(key); return v == null ? key : v; }

    public static String func_74837_a(String key, Object... args) {
        String v = func_74838_a(key);
        try { return String.format(v, args); } catch (IllegalFormatException e) { return "Format error: " + v; }
    }

    public static boolean func_94522_b(String key) { return table().containsKey(key); }
    public static String func_150826_b(String key) { return func_74838_a(key); }
}
