/*
 * Draws the ore breaker as its OBJ model with its texture, both as a block and as an item; one
 * loaded copy of the model serves every instance.
 */
package com.braterix.mwtechnology.common.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class TileEntityMythicalBreakerRender extends TileEntitySpecialRenderer implements IItemRenderer {
    /**
     * Bound before every draw, whether block or item.
     */
    public static final ResourceLocation texture = new ResourceLocation("mwtechnology", "textures/models/mythicalBreaker.png");
    /**
     * Loaded when the class initialises, so a model file that fails to load breaks the class from
     * then on.
     */
    static final IModelCustom model = AdvancedModelLoader
        .loadModel(new ResourceLocation("mwtechnology", "models/MythicalBreaker.obj"));

    @Override
    public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTickTime) {
        GL11.glPushMatrix();
        // Moves to the centre of the block in x and z with the base at the block's y, placing the
        // model's origin at the middle of the bottom face.
        GL11.glTranslated(x + 0.5D, y, z + 0.5D);
        // No rotation: the model looks the same way whatever the tile faces.
        draw();
        GL11.glPopMatrix();
    }

    /**
     * Binds the texture before renderAll so the model is drawn with it; callers wrap this call in
     * push and pop.
     */
    @SideOnly(Side.CLIENT)
    private void draw() {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
        model.renderAll();
    }

    @SideOnly(Side.CLIENT)
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        // True for every render type, so this renderer draws the item in every context.
        return true;
    }

    @SideOnly(Side.CLIENT)
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        // Accepts every helper Forge offers for item rendering.
        return true;
    }

    @SideOnly(Side.CLIENT)
    public void renderItem(ItemRenderType type, ItemStack item, Object data[]) {
        GL11.glPushMatrix();
        // Lowers the model by half a block, whereas the block path puts its base at the block's y.
        GL11.glTranslatef(0.0F, -0.5F, 0.0F);
        draw();
        GL11.glPopMatrix();
    }
}
