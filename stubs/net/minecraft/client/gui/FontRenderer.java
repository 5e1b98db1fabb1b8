// Stand-in for Minecraft 1.7.10's FontRenderer (host not served by any registry): vanilla-like widths, and every drawn
// string is recorded in `drawn` so a run can read what a screen shows.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public int field_78288_b = 9;
    public final List<String> drawn = new ArrayList<>();

    /** Width of one character including its 1 px spacing. */
    public int func_78263_a(char c) {
        if (c == '\u00a7') return -1;
        switch (c) {
            case ' ': return 4;
            case '!': case '\'': case ',': case '.': case ':': case ';': case 'i': case '|': return 2;
            case '`': case 'l': return 3;
            case 'I': case 't': case '[': case ']': return 4;
            case '"': case '(': case ')': case '*': case '<': case '>': case 'f': case 'k': case '{': case '}': return 5;
            case '@': case '~': return 7;
            default: return 6;
        }
    }

    /** Sum of the character widths; § codes take no room, bold (§l) adds 1 per character until a colour or §r. */
    public int func_78256_a(String s) {
        if (s == null) return 0;
        int w = 0;
        boolean bold = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\u00a7' && i + 1 < s.length()) {
                char k = Character.toLowerCase(s.charAt(++i));
                if (k == 'l') bold = true;
                else if (k == 'r' || k >= '0' && k <= '9' || k >= 'a' && k <= 'f') bold = false;
                continue;
            }
            int cw = func_78263_a(c);
            if (cw > 0) w += cw + (bold ? 1 : 0);
        }
        return w;
    }

    public int func_78276_b(String s, int x, int y, int color) { return func_85187_a(s, x, y, color, false); }
    public int func_78261_a(String s, int x, int y, int color) { return func_85187_a(s, x, y, color, true); }

    public int func_85187_a(String s, int x, int y, int color, boolean shadow) {
        if (s == null) return 0;
        drawn.add(s);
        return x + func_78256_a(s) + (shadow ? 1 : 0);
    }
}
