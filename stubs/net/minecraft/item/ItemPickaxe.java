// Stand-in for Minecraft 1.7.10's ItemPickaxe (host not served by any registry).
package net.minecraft.item;

public class ItemPickaxe extends Item {
    protected final Item.ToolMaterial field_77862_b;

    protected ItemPickaxe(Item.ToolMaterial material) {
        field_77862_b = material;
        func_77625_d(1);
        func_77656_e(material.func_77997_a());
    }
}
