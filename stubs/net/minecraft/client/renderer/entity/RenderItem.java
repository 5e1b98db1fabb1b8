// Stand-in for Minecraft 1.7.10's RenderItem (host not served by any registry): item drawing is a no-op.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

public class RenderItem {
    public float field_77023_b;

    public void func_77015_a(FontRenderer font, TextureManager tm, ItemStack stack, int x, int y) {}
}
