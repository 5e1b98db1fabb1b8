// Stand-in for Minecraft 1.7.10's GuiScreen (host not served by any registry).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l, field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<>();
    protected FontRenderer field_146289_q;

    /**
     * Always false here; vanilla reads the Ctrl key, and the Shift key for the next method.
     */
    public static boolean func_146272_n() { return false; }
    public static boolean func_146271_m() { return false; }

    /** setWorldAndResolution: takes the client and size, then lays the screen out (initGui). */
    public void func_146280_a(Minecraft mc, int w, int h) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = w;
        field_146295_m = h;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {}

    public void func_73863_a(int mx, int my, float partialTicks) {
        for (GuiButton b : new ArrayList<>(field_146292_n)) b.func_146112_a(field_146297_k, mx, my);
    }

    protected void func_73864_a(int mx, int my, int button) {
        if (button != 0) return;
        for (GuiButton b : new ArrayList<>(field_146292_n)) if (b.func_146116_c(field_146297_k, mx, my)) func_146284_a(b);
    }

    /** Lets a run click the screen as the mouse would. */
    public void click(int mx, int my, int button) { func_73864_a(mx, my, button); }

    protected void func_73869_a(char c, int key) { if (key == 1) field_146297_k.func_147108_a(null); }
    protected void func_146284_a(GuiButton button) {}
    public void func_73876_c() {}
    public void func_146281_b() {}
    public boolean func_73868_f() { return true; }
    public void func_146276_q_() {}

    /**
     * Lines go out uncoloured here; vanilla tints the first line with the item's rarity colour and
     * the rest grey.
     */
    @SuppressWarnings("unchecked")
    protected void func_146285_a(ItemStack stack, int x, int y) { func_146283_a(stack.func_82840_a(field_146297_k.field_71439_g, false), x, y); }

    protected void func_146283_a(List<String> lines, int x, int y) {
        for (int i = 0; i < lines.size(); i++) field_146289_q.func_78261_a(lines.get(i), x + 12, y - 12 + i * 10, -1);
    }
}
