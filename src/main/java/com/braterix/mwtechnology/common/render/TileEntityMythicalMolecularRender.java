/*
 * Draws the molecular machine block as an OBJ model with alpha blending. When the tile reports
 * active slots, it also draws a glowing animated core made of camera-facing quads cut from two
 * sprite sheets. render sets up the block transform, renderCore draws inside that transform, and
 * renderQuad emits one textured quad per call. getTextureSize reads each sheet once to learn its
 * frame size. The ticker field, advanced on each core draw, selects the animation frame.
 */
package com.braterix.mwtechnology.common.render;

import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalMolecular;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class TileEntityMythicalMolecularRender extends TileEntitySpecialRenderer {
    /**
     * Public so the item renderer can bind the same texture.
     */
    public static final ResourceLocation texture = new ResourceLocation("mwtechnology", "textures/models/mt.png");
    static final IModelCustom model = AdvancedModelLoader
        .loadModel(new ResourceLocation("mwtechnology", "models/MolecularT1.obj"));
    private static final ResourceLocation plazmaTextloc = new ResourceLocation("mwtechnology", "textures/models/plazma.png");
    private static final ResourceLocation particlesTextloc = new ResourceLocation("mwtechnology", "textures/models/particles.png");
    /**
     * The key is the two-element list [path, divisor]. Lists compare by content, so a new list
     * built on each call still finds the earlier entry. The value is the image width divided by
     * the divisor.
     */
    private static final Map textureSizeCache = new HashMap<>();
    /**
     * Belongs to the renderer, not the tile, so every tile drawn by this instance advances the
     * same counter once per draw.
     */
    public int ticker;

    /**
     * Only a successful read is cached. A missing or undecodable image prints the exception and
     * returns 16, and the read is tried again on the next call. Example: a 1024-pixel-wide
     * plazma.png with divisor 64 gives 1024 / 64 = 16.
     */
    @SideOnly(Side.CLIENT)
    public static int getTextureSize(String textPath, int size) {
        if (textureSizeCache.get(Arrays.asList(textPath, size)) != null) {
            return (Integer) textureSizeCache.get(Arrays.asList(textPath, size));
        }
        try (InputStream is = Minecraft.func_71410_x().func_110442_L().func_110536_a(new ResourceLocation("mwtechnology", textPath)).func_110527_b()) {
            if (is == null) throw new Exception("Image not found: " + textPath);
            int textureSize = ImageIO.read(is).getWidth() / size;
            textureSizeCache.put(Arrays.asList(textPath, size), textureSize);
            return textureSize;
        } catch (Exception e) {
            e.printStackTrace();
            return 16;
        }
    }

    @Override
    public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTickTime) {
        // Assumes this renderer is bound only to TileEntityMythicalMolecular; any other tile type
        // throws ClassCastException here.
        this.render((TileEntityMythicalMolecular) tileEntity, x, y, z, partialTickTime);
    }

    @SideOnly(Side.CLIENT)
    private void render(TileEntityMythicalMolecular tile, double x, double y, double z, float partialTickTime) {
        GL11.glPushMatrix();
        GL11.glTranslated(x, y, z);
        // Vertices are scaled, then flipped, then moved. A core point at local y 0.2 therefore
        // lands at 0.98 - 0.2 × 1.23 ≈ 0.73 above the block's base.
        GL11.glTranslatef(0.5F, 0.98F, 0.5F);
        // The model's texture alpha blends normally.
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);
        GL11.glScalef(1.3F, 1.23F, 1.3F);

        // With zero active slots only the model is drawn. A positive count draws the core first
        // and then sets the model texture and blending again, because renderCore leaves a sprite
        // sheet bound, blending off and its additive blend function set. A negative count binds
        // nothing, so the model uses whatever texture was bound last.
        if (tile.tileActiveSlots == 0) {
            FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(texture);
        }
        if (tile.tileActiveSlots > 0) {
            this.renderCore(tile, x, y, z, partialTickTime);
            FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(texture);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        }
        model.renderAll();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    @SideOnly(Side.CLIENT)

    public void renderCore(TileEntity tileEntity, double x, double y, double z, float partialTickTime) {
        // Counts from 1 to 161 and wraps; only ticker % 16 is used below, giving frames 0 to 15.
        ticker++;
        if (ticker > 161)
            ticker = 1;

        // animation frame sizes of the sprite sheets
        int plazmaFrameSize = getTextureSize("textures/models/plazma.png", 64);
        int particlesFrameSize = getTextureSize("textures/models/particles.png", 32);

        // Camera orientation vectors from the current view. Vertices built from them make each
        // quad face the viewer.
        float rotationX = ActiveRenderInfo.field_74588_d;
        float rotationXY = ActiveRenderInfo.field_74589_e;
        float rotationZ = ActiveRenderInfo.field_74586_f;
        float rotationYZ = ActiveRenderInfo.field_74587_g;
        float rotationXZ = ActiveRenderInfo.field_74596_h;
        float scaleCore = 0.35F;
        float posX = 0.0F;
        float posY = 0.2F;
        float posZ = 0.0F;
        Tessellator tessellator = Tessellator.field_78398_a;

        float minV, maxV, minU, maxU;
        Color colour = new Color(0xffd9);

        { // Energetic core rendering
            // set rendering properties
            GL11.glPushMatrix();
            // Depth writes are off so overlapping glow quads don't hide one another, and
            // GL_SRC_ALPHA with GL_ONE adds their colour onto what lies behind.
            GL11.glDepthMask(false);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(plazmaTextloc);

            // frame size depends on the texture resolution, so the texture coords are recalculated
            int frame = ticker % 16;
            float sheetSize = plazmaFrameSize * 4;
            float frameEnd = plazmaFrameSize - 0.01F;
            // The sheet is a 4 × 4 grid: column frame % 4, row frame / 4 by integer division. The
            // units cancel, so frame 5 with plazmaFrameSize = 1 gives minU = minV = 0.25 and maxU =
            // maxV = (1 + 0.99) / 4 = 0.4975. The 0.01 pulls the far edge just inside the frame.
            minU = (frame % 4 * plazmaFrameSize + 0) / sheetSize;
            maxU = (frame % 4 * plazmaFrameSize + frameEnd) / sheetSize;
            minV = (frame / 4 * plazmaFrameSize + 0.0F) / sheetSize;
            maxV = (frame / 4 * plazmaFrameSize + frameEnd) / sheetSize;

            renderQuad(tessellator, colour, posX, posY, posZ, rotationX, rotationXY, rotationZ, rotationYZ, rotationXZ,
                scaleCore, minU, maxU, minV, maxV);
            // Rotations add up inside this push, so the five quads sit at 0, 45, 135, 270 and 450
            // (that is 90) degrees about Y.
            GL11.glRotatef(45F, 0.0F, 1.0F, 0.0F);
            renderQuad(tessellator, colour, posX, posY, posZ, rotationX, rotationXY, rotationZ, rotationYZ, rotationXZ,
                scaleCore, minU, maxU, minV, maxV);
            GL11.glRotatef(90F, 0.0F, 1.0F, 0.0F);
            renderQuad(tessellator, colour, posX, posY, posZ, rotationX, rotationXY, rotationZ, rotationYZ, rotationXZ,
                scaleCore, minU, maxU, minV, maxV);
            GL11.glRotatef(135F, 0.0F, 1.0F, 0.0F);
            renderQuad(tessellator, colour, posX, posY, posZ, rotationX, rotationXY, rotationZ, rotationYZ, rotationXZ,
                scaleCore, minU, maxU, minV, maxV);
            GL11.glRotatef(180F, 0.0F, 1.0F, 0.0F);
            renderQuad(tessellator, colour, posX, posY, posZ, rotationX, rotationXY, rotationZ, rotationYZ, rotationXZ,
                scaleCore, minU, maxU, minV, maxV);

            GL11.glDisable(GL11.GL_BLEND);
            GL11.glDepthMask(true);
            // Popping here returns to the unrotated matrix, so the particle pass starts from the
            // same orientation as the core pass.
            GL11.glPopMatrix();
        }

        { // Energetic core particles rendering
            // set rendering properties
            GL11.glPushMatrix();
            GL11.glDepthMask(false);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(particlesTextloc);

            // An 8-wide grid where frames 24 to 39 cover rows 3 and 4. For example, ticker 5 gives
            // frame 29, which is column 5, row 3, so minU = 0.625 and minV = 0.375.
            int frame = 24 + ticker % 16;
            float sheetSize = particlesFrameSize * 8;
            float frameEnd = particlesFrameSize - 0.01F;
            minU = (frame % 8 * particlesFrameSize + 0) / sheetSize;
            maxU = (frame % 8 * particlesFrameSize + frameEnd) / sheetSize;
            minV = (frame / 8 * particlesFrameSize + 0.0F) / sheetSize;
            maxV = (frame / 8 * particlesFrameSize + frameEnd) / sheetSize;

            // Particles are drawn at twice the core height, at local y 0.4.
            renderQuad(tessellator, colour, posX, posY * 2.0F, posZ, rotationX, rotationXY, rotationZ, rotationYZ, rotationXZ,
                scaleCore, minU, maxU, minV, maxV);
            GL11.glRotatef(45F, 0.0F, 1.0F, 0.0F);
            renderQuad(tessellator, colour, posX, posY * 2.0F, posZ, rotationX, rotationXY, rotationZ, rotationYZ, rotationXZ,
                scaleCore, minU, maxU, minV, maxV);
            GL11.glRotatef(90F, 0.0F, 1.0F, 0.0F);
            renderQuad(tessellator, colour, posX, posY * 2.0F, posZ, rotationX, rotationXY, rotationZ, rotationYZ, rotationXZ,
                scaleCore, minU, maxU, minV, maxV);
            GL11.glRotatef(135F, 0.0F, 1.0F, 0.0F);
            renderQuad(tessellator, colour, posX, posY * 2.0F, posZ, rotationX, rotationXY, rotationZ, rotationYZ, rotationXZ,
                scaleCore, minU, maxU, minV, maxV);
            GL11.glRotatef(180F, 0.0F, 1.0F, 0.0F);
            renderQuad(tessellator, colour, posX, posY * 2.0F, posZ, rotationX, rotationXY, rotationZ, rotationYZ, rotationXZ,
                scaleCore, minU, maxU, minV, maxV);

            GL11.glDisable(GL11.GL_BLEND);
            GL11.glDepthMask(true);
            GL11.glPopMatrix();
        }
    }

    /**
     * Each call is a separate draw: start quads, set the colour as channel / 255, add four
     * corners, draw. Corners sit at the centre ± scaleCore along the camera's right vector
     * (rotationX, rotationZ) and up vector (rotationYZ, rotationXY, rotationXZ). With scaleCore
     * 0.35 the quad is 0.7 units across before the outer scale.
     */
    @SideOnly(Side.CLIENT)
    private void renderQuad(Tessellator tessellator, Color col, float posX, float posY, float posZ, float rotationX, float rotationXY,
        float rotationZ, float rotationYZ, float rotationXZ, float scaleCore, float minU, float maxU, float minV, float maxV) {
        tessellator.func_78382_b();
        tessellator.func_78369_a(col.getRed() / 255.0F, col.getGreen() / 255.0F, col.getBlue() / 255.0F, 1.0F);
        // Corner order: (-right, -up) gets (maxU, maxV), then (-right, +up) gets (maxU, minV),
        // (+right, +up) gets (minU, minV), and (+right, -up) gets (minU, maxV).
        tessellator.func_78374_a(
            posX - rotationX * scaleCore - rotationYZ * scaleCore,
            posY - rotationXY * scaleCore,
            posZ - rotationZ * scaleCore - rotationXZ * scaleCore,
            maxU,
            maxV);
        tessellator.func_78374_a(
            posX - rotationX * scaleCore + rotationYZ * scaleCore,
            posY + rotationXY * scaleCore,
            posZ - rotationZ * scaleCore + rotationXZ * scaleCore,
            maxU,
            minV);
        tessellator.func_78374_a(
            posX + rotationX * scaleCore + rotationYZ * scaleCore,
            posY + rotationXY * scaleCore,
            posZ + rotationZ * scaleCore + rotationXZ * scaleCore,
            minU,
            minV);
        tessellator.func_78374_a(
            posX + rotationX * scaleCore - rotationYZ * scaleCore,
            posY - rotationXY * scaleCore,
            posZ + rotationZ * scaleCore - rotationXZ * scaleCore,
            minU,
            maxV);
        tessellator.func_78381_a();
    }
}
