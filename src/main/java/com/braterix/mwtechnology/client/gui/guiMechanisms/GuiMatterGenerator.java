/*
 * Draws the matter generator screen: a 194×124 textured panel with a progress strip, an
 * energy-input indicator and a hover tooltip showing energy input and cost per unit. The
 * background pass reads the tile through the container's base to size the strip and decide whether
 * to show the indicator. The foreground pass checks which of four matter tile types the base is
 * and builds the same two tooltip lines from it. Tooltips pass a hit test in panel-relative
 * coordinates, then a routine that measures the text and draws a translucent box with gradient
 * borders from plain quads.
 */
package com.braterix.mwtechnology.client.gui.guiMechanisms;

import com.braterix.mwtechnology.client.gui.guiLogo.GuiLegendaryMythicalLogo;
import com.braterix.mwtechnology.common.container.containerMythical.ContainerMatterGenerator;
import com.braterix.mwtechnology.common.tile.tileCommon.TileEntityMatterGenerator;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityCosmicMatter;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityHeavenlyMatter;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityInfiniteMatter;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityNaturalMatter;

import ic2.core.GuiIC2;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiMatterGenerator extends GuiIC2 {
    /**
     * Border colours packed as ARGB ints by Color.getRGB; drawGradientRect gives the start colour
     * to the top edge of each strip and the end colour to its bottom.
     */
    private static final int BORDER_START_COLOR = new Color(21, 216, 172, 255).getRGB();
    private static final int BORDER_END_COLOR = new Color(42, 126, 108, 255).getRGB();

    /**
     * Held so both draw passes can reach the tile through its base field.
     */
    public final ContainerMatterGenerator container;

    public GuiMatterGenerator(ContainerMatterGenerator container) {
        super(container);
        this.container = container;
        // Panel width 194 and height 124; these also centre the panel and bound the texture area
        // copied in the background pass.
        this.field_146999_f = 194;
        this.field_147000_g = 124;
    }

    public String getName() {
        return "";
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        // Drawn after the superclass has drawn the screen, so the logo lands over it, offset -2,
        // -62 from the reference point the logo routine uses.
        GuiLegendaryMythicalLogo.drawLogoMythical(this, -2, -62);
    }

    /**
     * Builds the tooltip for whichever matter tile type the base is; if it matches none of the
     * four, nothing is drawn.
     */
    protected void func_146979_b(int mouseX, int mouseY) {
        if (this.container.base instanceof TileEntityNaturalMatter) {
            TileEntityNaturalMatter tileEntity = (TileEntityNaturalMatter) this.container.base;
            List<String> tooltipLines = new ArrayList<>();
            // energyOutput is cast to int, so fractional input is truncated, for example 12.9
            // shows as 12; maxEnergy is shown as the cost of one unit.
            tooltipLines.add("§fВход энергии: §e" + tileEntity.formatEnergy((int) tileEntity.energyOutput) + " EU/t§r");
            tooltipLines.add("§fРасход за 1 единицу: §e" + tileEntity.formatEnergy(tileEntity.maxEnergy) + " EU§r");
            this.drawTooltipsElements(mouseX, mouseY, tooltipLines);
        }
        if (this.container.base instanceof TileEntityHeavenlyMatter) {
            TileEntityHeavenlyMatter tileEntity = (TileEntityHeavenlyMatter) this.container.base;
            List<String> tooltipLines = new ArrayList<>();
            tooltipLines.add("§fВход энергии: §e" + tileEntity.formatEnergy((int) tileEntity.energyOutput) + " EU/t§r");
            tooltipLines.add("§fРасход за 1 единицу: §e" + tileEntity.formatEnergy(tileEntity.maxEnergy) + " EU§r");
            this.drawTooltipsElements(mouseX, mouseY, tooltipLines);
        }
        if (this.container.base instanceof TileEntityCosmicMatter) {
            TileEntityCosmicMatter tileEntity = (TileEntityCosmicMatter) this.container.base;
            List<String> tooltipLines = new ArrayList<>();
            tooltipLines.add("§fВход энергии: §e" + tileEntity.formatEnergy((int) tileEntity.energyOutput) + " EU/t§r");
            tooltipLines.add("§fРасход за 1 единицу: §e" + tileEntity.formatEnergy(tileEntity.maxEnergy) + " EU§r");
            this.drawTooltipsElements(mouseX, mouseY, tooltipLines);
        }
        if (this.container.base instanceof TileEntityInfiniteMatter) {
            TileEntityInfiniteMatter tileEntity = (TileEntityInfiniteMatter) this.container.base;
            List<String> tooltipLines = new ArrayList<>();
            tooltipLines.add("§fВход энергии: §e" + tileEntity.formatEnergy((int) tileEntity.energyOutput) + " EU/t§r");
            tooltipLines.add("§fРасход за 1 единицу: §e" + tileEntity.formatEnergy(tileEntity.maxEnergy) + " EU§r");
            this.drawTooltipsElements(mouseX, mouseY, tooltipLines);
        }
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        // Precondition: the container's base must be a TileEntityMatterGenerator, or this cast
        // throws ClassCastException.
        TileEntityMatterGenerator tileEntity = (TileEntityMatterGenerator) this.container.base;

        this.field_146297_k.func_110434_K().func_110577_a(this.getResourceLocation());

        // Centres the panel, for example a 480-wide screen gives (480 - 194) / 2 = 143.
        this.xoffset = (this.field_146294_l - this.field_146999_f) / 2;
        this.yoffset = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(this.xoffset, this.yoffset, 0, 0, this.field_146999_f, this.field_147000_g);

        // Scales progress to at most 122 pixels, for example getProgress 0.5 gives 61.
        int progress = (int)(122.0 * tileEntity.getProgress());
        {
            // Draws progress + 1 pixels from texture row 124, just below the panel image, so a
            // strip one pixel wide shows even at zero; a progress above 1.0 gives more than 122
            // and hides the strip entirely.
            if (progress <= 122)
                this.func_73729_b(this.xoffset + 32, this.yoffset + 22, 0, 124, progress + 1, 4);
        }

        if (tileEntity.energyOutput > 0.0) {
            // Lands at panel offset (194 / 4 - 28, 124 / 2 - 46) = (20, 16), copying the 16×16
            // icon from texture column 194, right of the panel image; the tooltip hotspot lies
            // inside this icon.
            this.func_73729_b(this.field_147003_i + this.field_146999_f / 4 - 28, this.field_147009_r + this.field_147000_g / 2 - 46, 194, 0, 16, 16);
        }
    }

    /**
     * Hotspot at panel-relative (20, 17); the tooltip anchor is converted to panel-relative
     * coordinates before drawing.
     */
    private void drawTooltipsElements(int mouseX, int mouseY, List<String> tooltipLines) {
        int regionX = 20;
        int regionY = 17;
        int regionWidth = 10;
        int regionHeight = 13;

        if (isPointInRegion(regionX, regionY, regionWidth, regionHeight, mouseX, mouseY)) {
            int tooltipX = mouseX - this.field_147003_i;
            int tooltipY = mouseY - this.field_147009_r;
            this.drawTransparentHoveringText(tooltipLines, tooltipX, tooltipY);
        }
    }

    private boolean isPointInRegion(int regionX, int regionY, int regionWidth, int regionHeight, int mouseX, int mouseY) {
        int relX = mouseX - this.field_147003_i;
        int relY = mouseY - this.field_147009_r;
        // Bounds are inclusive on both ends, so a width of 10 covers 11 pixels, x 20 to 30.
        return relX >= regionX && relX <= regionX + regionWidth && relY >= regionY && relY <= regionY + regionHeight;
    }

    /**
     * Draws a tooltip box sized to its widest line; returns early on null or empty input so no
     * empty box is drawn.
     */
    protected void drawTransparentHoveringText(List<String> tooltipLines, int x, int y) {
        if (tooltipLines == null || tooltipLines.isEmpty()) {
            return;
        }

        FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;
        // Depth test is off so the box and text draw over everything already on screen; it is
        // switched back on at the end whatever its earlier state.
        GL11.glDisable(GL11.GL_DEPTH_TEST);

        int maxWidth = 0;
        for (String s : tooltipLines) {
            int width = fontRenderer.func_78256_a(s);
            if (width > maxWidth) {
                maxWidth = width;
            }
        }

        // Text starts 12 pixels right of and 12 above the anchor.
        int tooltipX = x + 12;
        int tooltipY = y - 12;
        int tooltipHeight = 8;

        if (tooltipLines.size() > 1) {
            // Lines sit 10 pixels apart and the last is 8 tall, so two lines give 8 + 10 = 18.
            tooltipHeight += (tooltipLines.size() - 1) * 10;
        }

        int zLevel = 300;
        int backgroundColor = new Color(16, 16, 16, 216).getRGB();

        // Background padded 2 pixels sideways and 3 vertically, with alpha 216 of 255 so the panel
        // shows through.
        this.drawGradientRect(tooltipX - 2, tooltipY - 3, tooltipX + maxWidth + 2, tooltipY + tooltipHeight + 3, zLevel, backgroundColor, backgroundColor);
        // Four one-pixel strips frame the background: top, bottom, left and right, each one pixel
        // outside it.
        this.drawGradientRect(tooltipX - 3, tooltipY - 4, tooltipX + maxWidth + 3, tooltipY - 3, zLevel, BORDER_START_COLOR, BORDER_END_COLOR);
        this.drawGradientRect(tooltipX - 3, tooltipY + tooltipHeight + 3, tooltipX + maxWidth + 3, tooltipY + tooltipHeight + 4, zLevel, BORDER_START_COLOR, BORDER_END_COLOR);
        this.drawGradientRect(tooltipX - 3, tooltipY - 3, tooltipX - 2, tooltipY + tooltipHeight + 3, zLevel, BORDER_START_COLOR, BORDER_END_COLOR);
        this.drawGradientRect(tooltipX + maxWidth + 2, tooltipY - 3, tooltipX + maxWidth + 3, tooltipY + tooltipHeight + 3, zLevel, BORDER_START_COLOR, BORDER_END_COLOR);

        for (int i = 0; i < tooltipLines.size(); i++) {
            // White is the base colour; the section-sign codes in each line switch colour and
            // reset it.
            fontRenderer.func_78261_a(tooltipLines.get(i), tooltipX, tooltipY + i * 10, 0xFFFFFF);
        }

        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    /**
     * Fills a rectangle with a vertical gradient: colours are unpacked from ARGB ints into 0 to 1
     * floats, the two top vertices get the start colour and the two bottom vertices the end
     * colour.
     */
    protected void drawGradientRect(int left, int top, int right, int bottom, int zLevel, int startColor, int endColor) {
        float alpha1 = (startColor >> 24 & 255) / 255.0F;
        float red1 = (startColor >> 16 & 255) / 255.0F;
        float green1 = (startColor >> 8 & 255) / 255.0F;
        float blue1 = (startColor & 255) / 255.0F;
        float alpha2 = (endColor >> 24 & 255) / 255.0F;
        float red2 = (endColor >> 16 & 255) / 255.0F;
        float green2 = (endColor >> 8 & 255) / 255.0F;
        float blue2 = (endColor & 255) / 255.0F;
        // Texturing off so the quad takes vertex colours only, alpha blending on and alpha test
        // off so translucent colours are not discarded, and smooth shading so colours blend
        // between the edges.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78369_a(red1, green1, blue1, alpha1);
        // Vertices go right-top, left-top, left-bottom, right-bottom around the rectangle at the
        // given z.
        tessellator.func_78377_a(right, top, zLevel);
        tessellator.func_78377_a(left, top, zLevel);
        tessellator.func_78369_a(red2, green2, blue2, alpha2);
        tessellator.func_78377_a(left, bottom, zLevel);
        tessellator.func_78377_a(right, bottom, zLevel);
        tessellator.func_78381_a();
        // Restores flat shading, blending off and alpha test and texturing on, so later textured
        // drawing is unaffected.
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }


    /**
     * A new ResourceLocation is built on each call and bound in the background pass.
     */
    public ResourceLocation getResourceLocation() {
        return new ResourceLocation("mwtechnology", "textures/gui/guiMatterGenerator.png");
    }
}
