// Stand-in for Minecraft 1.7.10's GuiContainer (host not served by any registry): background, slots, foreground and
// the hovered stack's tooltip, in vanilla's order; clicks on slots go to the container.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public abstract class GuiContainer extends GuiScreen {
    public Container field_147002_h;
    protected int field_146999_f = 176, field_147000_g = 166;
    protected int field_147003_i, field_147009_r;

    public GuiContainer(Container container) { field_147002_h = container; }

    @Override public void func_73866_w_() {
        super.func_73866_w_();
        if (field_146297_k.field_71439_g != null) field_146297_k.field_71439_g.field_71070_bA = field_147002_h;
        field_147003_i = (field_146294_l - field_146999_f) / 2;
        field_147009_r = (field_146295_m - field_147000_g) / 2;
    }

    /**
     * Slots and the stack held on the cursor are not drawn here, unlike vanilla.
     */
    @Override public void func_73863_a(int mx, int my, float partialTicks) {
        func_146276_q_();
        func_146976_a(partialTicks, mx, my);
        super.func_73863_a(mx, my, partialTicks);
        Slot hovered = func_146975_c(mx, my);
        func_146979_b(mx, my);
        if (hovered != null && hovered.func_75216_d() && (field_146297_k.field_71439_g == null || field_146297_k.field_71439_g.field_71071_by.func_70445_o() == null))
            func_146285_a(hovered.func_75211_c(), mx, my);
    }

    protected abstract void func_146976_a(float partialTicks, int mx, int my);
    protected void func_146979_b(int mx, int my) {}

    protected Slot func_146975_c(int mx, int my) {
        for (Slot s : field_147002_h.field_75151_b) if (func_146978_c(s.field_75223_e, s.field_75221_f, 16, 16, mx, my)) return s;
        return null;
    }

    protected boolean func_146978_c(int x, int y, int w, int h, int mx, int my) {
        mx -= field_147003_i;
        my -= field_147009_r;
        return mx >= x - 1 && mx < x + w + 1 && my >= y - 1 && my < y + h + 1;
    }

    /**
     * Slot clicks go straight to the container, always as mode 0; vanilla goes through the player
     * controller, picks shift-click modes and drops the held stack on clicks outside the window.
     */
    @Override protected void func_73864_a(int mx, int my, int button) {
        super.func_73864_a(mx, my, button);
        Slot s = func_146975_c(mx, my);
        if (s != null && field_146297_k.field_71439_g != null) field_147002_h.func_75144_a(s.field_75222_d, button, 0, field_146297_k.field_71439_g);
    }

    @Override public void func_146281_b() { if (field_146297_k.field_71439_g != null) field_147002_h.func_75134_a(field_146297_k.field_71439_g); }
    @Override public boolean func_73868_f() { return false; }
}
