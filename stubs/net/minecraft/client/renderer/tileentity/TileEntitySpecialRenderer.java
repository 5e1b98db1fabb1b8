// Stand-in for Minecraft 1.7.10's TileEntitySpecialRenderer (host not served by any registry).
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class TileEntitySpecialRenderer {
    protected TileEntityRendererDispatcher field_147501_a;

    public abstract void func_147500_a(TileEntity te, double x, double y, double z, float partialTicks);

    /**
     * Binds nothing here; vanilla binds the texture through the dispatcher's texture manager.
     */
    protected void func_147499_a(ResourceLocation location) {}
    public void func_147497_a(TileEntityRendererDispatcher d) { field_147501_a = d; }
    public void func_147496_a(World world) {}
    public FontRenderer func_147498_b() { return field_147501_a == null ? null : field_147501_a.func_147548_a(); }
}
