// Stand-in for Minecraft 1.7.10's TileEntityRendererDispatcher (host not served by any registry): the renderer of each
// tile class, looked up through superclasses.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
    public final Map<Class<?>, TileEntitySpecialRenderer> field_147559_m = new HashMap<>();

    public TileEntitySpecialRenderer func_147546_a(Class<?> c) {
        TileEntitySpecialRenderer r = field_147559_m.get(c);
        if (r == null && c != TileEntity.class && c != null && c.getSuperclass() != null) {
            r = func_147546_a(c.getSuperclass());
            if (r != null) field_147559_m.put(c, r);
        }
        return r;
    }

    public TileEntitySpecialRenderer func_147547_b(TileEntity te) { return te == null ? null : func_147546_a(te.getClass()); }
    public boolean func_147545_a(TileEntity te) { return func_147547_b(te) != null; }

    /** renderTileEntityAt: hands the tile to its renderer, if any. */
    public void func_147549_a(TileEntity te, double x, double y, double z, float partialTicks) {
        TileEntitySpecialRenderer r = func_147547_b(te);
        if (r != null) r.func_147500_a(te, x, y, z, partialTicks);
    }

    public FontRenderer func_147548_a() { return Minecraft.func_71410_x().field_71466_p; }
}
