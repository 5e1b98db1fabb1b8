// Stand-in for Minecraft 1.7.10's TextureAtlasSprite (host not served by any registry): a 16 x 16 icon covering its atlas.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public class TextureAtlasSprite implements IIcon {
    private final String name;

    public TextureAtlasSprite(String name) { this.name = name; }

    @Override public int func_94211_a() { return 16; }
    @Override public int func_94216_b() { return 16; }
    @Override public float func_94209_e() { return 0; }
    @Override public float func_94212_f() { return 1; }
    @Override public float func_94214_a(double u) { return (float) (u / 16); }
    @Override public float func_94206_g() { return 0; }
    @Override public float func_94210_h() { return 1; }
    @Override public float func_94207_b(double v) { return (float) (v / 16); }
    @Override public String func_94215_i() { return name; }
}
