/*
 * Draws the item form of the molecular machine using the OBJ model and texture held as static
 * fields by the block renderer. Both renderers therefore share one loaded copy of each.
 */
package com.braterix.mwtechnology.common.render;

import com.denfop.utils.SomeUtils;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class TileEntityItemMythicalMolecularRender implements IItemRenderer {
    @SideOnly(Side.CLIENT)
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        // Returning true here and in shouldUseRenderHelper sends every view (inventory, held,
        // dropped, equipped) and every helper through renderItem.
        return true;
    }

    @SideOnly(Side.CLIENT)
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        return true;
    }

    @SideOnly(Side.CLIENT)
    public void renderItem(ItemRenderType type, ItemStack item, Object data[]) {
        GL11.glPushMatrix();
        // Moves to the model's centre and flips it 180 degrees about Z, the same flip the block
        // renderer applies before drawing the model.
        GL11.glTranslatef(0.5F, 0.80F, 0.5F);
        GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);
        SomeUtils.getNBT(item);

        Minecraft.func_71410_x().field_71446_o.func_110577_a(TileEntityMythicalMolecularRender.texture);
        TileEntityMythicalMolecularRender.model.renderAll();
        GL11.glPopMatrix();
    }
}
