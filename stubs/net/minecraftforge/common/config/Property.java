// Stand-in for Forge 1.7.10's config Property (host not served by any registry).
package net.minecraftforge.common.config;

public class Property {
	public enum Type {
		STRING('S'), INTEGER('I'), BOOLEAN('B'), DOUBLE('D');
		final char id;
		Type(char id) { this.id = id; }
		static Type of(char c) {
			for (Type t : values()) if (t.id == Character.toUpperCase(c)) return t;
			return STRING;
		}
	}

	private final String name;
	private final Type type;
	private String value;
	public String comment;

	public Property(String name, String value, Type type) { this.name = name; this.value = value; this.type = type; }

	public String getName() { return name; }
	public Type getType() { return type; }
	public String getString() { return value; }

	/** The stored value if it reads as a boolean, else the given default. */
	public boolean getBoolean(boolean def) {
		if ("true".equalsIgnoreCase(value)) return true;
		if ("false".equalsIgnoreCase(value)) return false;
		return def;
	}

	public double getDouble(double def) {
		try {
			return Double.parseDouble(value.trim());
		} catch (NumberFormatException e) {
			return def;
		}
	}
}
