/*
 * Draws a matter generator as the shared OBJ model with its tier's texture, both as a block (facing
 * the way the tile faces) and as an item. Each tier's renderer only names its texture.
 */
package com.braterix.mwtechnology.common.render;

import com.braterix.mwtechnology.common.tile.tileCommon.TileEntityMatterGenerator;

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

public class TileEntityMatterGeneratorRender extends TileEntitySpecialRenderer implements IItemRenderer {
    static final IModelCustom model = AdvancedModelLoader
        .loadModel(new ResourceLocation("mwtechnology", "models/MatterGenerator.obj"));
    public final ResourceLocation texture;

    public TileEntityMatterGeneratorRender(String name) {
        this.texture = new ResourceLocation("mwtechnology", "textures/models/" + name + ".png");
    }

    @Override
    public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTickTime) {
        GL11.glPushMatrix();
        GL11.glTranslated(x + 0.5D, y, z + 0.5D);
        // Facings 2 to 5 are north, south, west and east; the model's front looks north.
        short facing = ((TileEntityMatterGenerator) tileEntity).getFacing();
        GL11.glRotatef(facing == 3 ? 180F : facing == 4 ? 90F : facing == 5 ? -90F : 0F, 0.0F, 1.0F, 0.0F);
        draw();
        GL11.glPopMatrix();
    }

    @SideOnly(Side.CLIENT)
    private void draw() {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(this.texture);
        model.renderAll();
    }

    @SideOnly(Side.CLIENT)
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        return true;
    }

    @SideOnly(Side.CLIENT)
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        return true;
    }

    @SideOnly(Side.CLIENT)
    public void renderItem(ItemRenderType type, ItemStack item, Object data[]) {
        GL11.glPushMatrix();
        GL11.glTranslatef(0.0F, -0.5F, 0.0F);
        draw();
        GL11.glPopMatrix();
    }
}
