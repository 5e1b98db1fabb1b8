// Stand-in for Minecraft 1.7.10's TextureMap (host not served by any registry): registers the blocks' (type 0) or items'
// (type 1) icons and notes the ones whose png is missing from the classpath.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister {
    public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
    public static final ResourceLocation field_110576_c = new ResourceLocation("textures/atlas/items.png");

    private final int type;
    private final String basePath;
    private final Map<String, TextureAtlasSprite> sprites = new LinkedHashMap<>();
    public final List<String> missing = new ArrayList<>();

    public TextureMap(int type, String basePath) { this.type = type; this.basePath = basePath; }

    @Override public IIcon func_94245_a(String name) {
        if (name == null) throw new IllegalArgumentException("Name cannot be null!");
        TextureAtlasSprite s = sprites.get(name);
        if (s == null) sprites.put(name, s = new TextureAtlasSprite(name));
        return s;
    }

    public IIcon func_110572_b(String name) { return sprites.get(name); }

    /** loadTextureAtlas: every block or item registers its icons, then each icon's png is looked up. */
    public void func_110571_b(IResourceManager rm) {
        sprites.clear();
        missing.clear();
        for (Object o : type == 0 ? Block.field_149771_c : Item.field_150901_e) {
            if (type == 0) ((Block) o).func_149651_a(this);
            else ((Item) o).func_94581_a(this);
        }
        for (String name : sprites.keySet()) {
            ResourceLocation l = new ResourceLocation(name);
            try {
                rm.func_110536_a(new ResourceLocation(l.func_110624_b(), basePath + "/" + l.func_110623_a() + ".png")).func_110527_b().close();
            } catch (Exception e) {
                missing.add(name);
            }
        }
    }
}
