// Stand-in for Forge 1.7.10's Configuration: reads and writes a Forge-style cfg file (host not served by any registry).
package net.minecraftforge.common.config;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

/**
 * Only single-value properties are read and written here; Forge's format also writes lists between
 * angle brackets, which this parser rejects as malformed lines.
 */
public class Configuration {
	private final File file;
	private final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();
	private boolean changed;

	public Configuration(File file) {
		this.file = file;
		load();
	}

	/** Reads the file (creating it empty if absent); properties not in the file appear on first get(). */
	public void load() {
		categories.clear();
		changed = false;
		try {
			if (file.getParentFile() != null) file.getParentFile().mkdirs();
			if (!file.exists()) {
				file.createNewFile();
				return;
			}
			BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8));
			try {
				Map<String, Property> cat = null;
				String line;
				int n = 0;
				while ((line = in.readLine()) != null) {
					n++;
					line = line.trim();
					if (line.isEmpty() || line.startsWith("#")) continue;
					if (line.endsWith("{")) {
						cat = category(unquote(line.substring(0, line.length() - 1).trim()));
					} else if (line.equals("}")) {
						cat = null;
					} else {
						int eq = line.indexOf('=', line.startsWith("\"", 2) ? line.indexOf('"', 3) : 0);
						if (cat == null || line.length() < 3 || line.charAt(1) != ':' || eq < 0)
							throw new IOException("Malformed line " + n + " in " + file + ": " + line);
						String name = unquote(line.substring(2, eq).trim());
						cat.put(name, new Property(name, line.substring(eq + 1), Property.Type.of(line.charAt(0))));
					}
				}
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new RuntimeException("Could not read the configuration " + file, e);
		}
	}

	public void save() {
		try {
			if (file.getParentFile() != null) file.getParentFile().mkdirs();
			Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
			try {
				out.write("# Configuration file\n\n");
				for (Map.Entry<String, Map<String, Property>> c : categories.entrySet()) {
					out.write(quote(c.getKey()) + " {\n");
					boolean first = true;
					for (Property p : c.getValue().values()) {
						if (!first) out.write("\n");
						first = false;
						if (p.comment != null)
							for (String cl : p.comment.split("\r?\n")) out.write("    # " + cl + "\n");
						out.write("    " + p.getType().id + ":" + quote(p.getName()) + "=" + p.getString() + "\n");
					}
					out.write("}\n\n\n");
				}
			} finally {
				out.close();
			}
			changed = false;
		} catch (IOException e) {
			throw new RuntimeException("Could not write the configuration " + file, e);
		}
	}

	/** True once get() added a property not read from the file, until the next save(). */
	public boolean hasChanged() { return changed; }

	public Property get(String category, String key, boolean def) { return get(category, key, Boolean.toString(def), null, Property.Type.BOOLEAN); }

	public Property get(String category, String key, double def, String comment) { return get(category, key, Double.toString(def), comment, Property.Type.DOUBLE); }

	/** The property from the file if present, else a new one holding the default (which marks the config changed). */
	private Property get(String category, String key, String def, String comment, Property.Type type) {
		Map<String, Property> cat = category(category.toLowerCase(Locale.ENGLISH));
		Property p = cat.get(key);
		// A property stored with another type is replaced by the default here, while Forge returns
		// the stored one unchanged.
		if (p == null || p.getType() != type) {
			p = new Property(key, def, type);
			cat.put(key, p);
			changed = true;
		}
		// Forge assigns the comment even when it is null, which drops an earlier one; here a null
		// keeps it.
		if (comment != null) p.comment = comment;
		return p;
	}

	private Map<String, Property> category(String name) {
		Map<String, Property> cat = categories.get(name);
		if (cat == null) categories.put(name, cat = new TreeMap<String, Property>());
		return cat;
	}

	private static String quote(String s) {
		for (char ch : s.toCharArray())
			if (!Character.isLetterOrDigit(ch) && ".-_".indexOf(ch) < 0) return "\"" + s + "\"";
		return s.isEmpty() ? "\"\"" : s;
	}

	private static String unquote(String s) {
		return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
	}
}
