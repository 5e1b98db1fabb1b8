// Stand-in for Minecraft 1.7.10's Minecraft client (host not served by any registry): font, textures, the classpath
// resource manager and the current screen.
package net.minecraft.client;

import java.io.FileNotFoundException;
import java.io.InputStream;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft {
    private static final Minecraft field_71432_P = new Minecraft();

    public final FontRenderer field_71466_p = new FontRenderer();
    public final TextureManager field_71446_o = new TextureManager();
    public GuiScreen field_71462_r;
    public EntityPlayer field_71439_g;
    public World field_71441_e;
    public int field_71443_c = 854, field_71440_d = 480;

    /** Reads "assets/<domain>/<path>" from the classpath; a missing file throws. */
    private final IResourceManager resourceManager = loc -> {
        String path = "assets/" + loc.func_110624_b() + "/" + loc.func_110623_a();
        InputStream in = Minecraft.class.getClassLoader().getResourceAsStream(path);
        if (in == null) throw new FileNotFoundException(loc.toString());
        return () -> in;
    };

    private Minecraft() {}

    public static Minecraft func_71410_x() { return field_71432_P; }
    public TextureManager func_110434_K() { return field_71446_o; }
    public IResourceManager func_110442_L() { return resourceManager; }

    /** displayGuiScreen: closes the current screen and lays out the new one at 427 x 240 (scaled 854 x 480). */
    public void func_147108_a(GuiScreen gui) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = gui;
        if (gui != null) gui.func_146280_a(this, 427, 240);
        else if (field_71439_g != null) field_71439_g.field_71070_bA = field_71439_g.field_71069_bz;
    }
}
