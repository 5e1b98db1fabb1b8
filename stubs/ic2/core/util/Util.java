// Stand-in for IndustrialCraft 2's Util (host not served by any registry).
package ic2.core.util;

import java.math.BigDecimal;
import java.math.MathContext;

public final class Util {
	private static final String[] PREFIXES = {"y", "z", "a", "f", "p", "n", "\u00b5", "m", "", "k", "M", "G", "T", "P", "E", "Z", "Y"};

	// value with at most `digits` significant digits and an SI prefix, e.g. 1234567 -> "1.235M"
	public static String toSiString(double value, int digits) {
		if (value == 0) return "0";
		if (Double.isNaN(value)) return "NaN";
		if (Double.isInfinite(value)) return value > 0 ? "\u221e" : "-\u221e";
		BigDecimal v = new BigDecimal(value).round(new MathContext(digits));
		int exp = Math.floorDiv(v.precision() - v.scale() - 1, 3);
		exp = Math.max(-8, Math.min(8, exp));
		BigDecimal scaled = v.movePointLeft(exp * 3).stripTrailingZeros();
		return scaled.toPlainString() + PREFIXES[exp + 8];
	}
}
