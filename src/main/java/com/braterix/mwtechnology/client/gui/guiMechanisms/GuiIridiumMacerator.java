/*
 * Draws the iridium macerator screen over the IC2 container GUI: a 210x208 panel, a progress bar
 * and an energy gauge scaled from the tile's fractions, plus hover tooltips. Both passes cast
 * container.base to TileEntityIridiumMacerator, so the container must wrap that tile. The
 * foreground pass tests the mouse against two fixed regions. One sits over the gauge and lists
 * energy figures; the other sits left of the panel and lists whichever IC2 upgrade items are
 * found. Both tooltips use the class's own semi-transparent, gradient-framed drawing.
 */
package com.braterix.mwtechnology.client.gui.guiMechanisms;

import com.braterix.mwtechnology.client.gui.guiLogo.GuiInfo;
import com.braterix.mwtechnology.common.container.containerMythical.ContainerMaceratorAdvenced;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityIridiumMacerator;

import ic2.api.item.IC2Items;
import ic2.core.GuiIC2;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiIridiumMacerator extends GuiIC2 {
    private static final ResourceLocation texture = new ResourceLocation("mwtechnology", "textures/gui/guiIridiumMacerator.png");
    private static final int BORDER_START_COLOR = new Color(255, 255, 255, 255).getRGB(); // Белый цвет
    private static final int BORDER_END_COLOR = new Color(64, 64, 64, 255).getRGB(); // Тёмно-серый цвет
    public final ContainerMaceratorAdvenced container;
    private final ResourceLocation chargeTexture = new ResourceLocation("mwtechnology", "textures/gui/guielements.png");

    public GuiIridiumMacerator(ContainerMaceratorAdvenced container) {
        super(container);
        this.container = container;
        // Panel size in pixels, used both to centre the panel and as the blitted texture area.
        field_146999_f = 210;
        field_147000_g = 208;
    }

    public String getName() {
        return "";
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Clearing depth and drawing the background with GL_ALWAYS paints it over whatever is
        // already on screen. LEQUAL is restored before the inherited draw adds slots and the
        // foreground layer.
        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glDepthFunc(GL11.GL_ALWAYS);
        func_146976_a(partialTicks, mouseX, mouseY);
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(this.getResourceLocation());
        // Centres the panel: on a 430-wide screen, (430 - 210) / 2 = 110.
        this.xoffset = (this.field_146294_l - this.field_146999_f) / 2;
        this.yoffset = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(this.xoffset, this.yoffset, 0, 0, this.field_146999_f, this.field_147000_g);

        int progress;
        // getProgress is scaled to a 28-pixel bar. At 0.5 progress is 14, and 15 pixels are copied
        // from texture row 208 because the width is progress + 1. Values outside 1..28 draw
        // nothing.
        progress = (int) (28.0 * ((TileEntityIridiumMacerator) this.container.base).getProgress());
        if (progress > 0 && progress <= 28) {
            this.func_73729_b(this.xoffset + 30, this.yoffset + 92, 0, 208, progress + 1, 8);
        }
        int chargeLevel;
        // The 13-pixel gauge fills from the bottom. At charge 0.5, chargeLevel is 6, so drawing
        // starts 7 pixels down and copies the lowest 6 rows of the 10-wide sprite.
        chargeLevel = (int) (13.0F * ((TileEntityIridiumMacerator) this.container.base).getChargeLevel());
        if (chargeLevel > 0) {
            this.field_146297_k.func_110434_K().func_110577_a(this.chargeTexture);
            this.func_73729_b(this.xoffset + 17, this.yoffset + 87 + (13 - chargeLevel), 0, 13 - chargeLevel, 10, chargeLevel);
        }
        GuiInfo.drawInfo(this, -77, -8, 0, 0);
    }

    protected void func_146979_b(int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        TileEntityIridiumMacerator tileEntity = (TileEntityIridiumMacerator) this.container.base;
        // Stored energy is capped at maxEnergy, so the current figure never exceeds the maximum.
        int displayedEnergy = (int) Math.min(tileEntity.energy, tileEntity.maxEnergy);
        List<String> tooltipLines = new ArrayList<>();
        tooltipLines.add("§fМаксимальная ёмкость: §e" + tileEntity.formatEnergy(tileEntity.maxEnergy) + " EU§r");
        tooltipLines.add("§fТекущая ёмкость: §e" + tileEntity.formatEnergy(displayedEnergy) + " EU§r");
        tooltipLines.add("§fПотребление энергии: §e" + tileEntity.formatEnergy(tileEntity.energyConsume) + " EU/t§r");
        tooltipLines.add("§fВход энергии: §e" + tileEntity.formatEnergy((int) tileEntity.energyOutput) + " EU/t§r");

        int regionX = 17;
        int regionY = 87;
        int regionWidth = 13;
        int regionHeight = 13;
        // Regions are in panel space. Tooltip positions subtract guiLeft and guiTop as well,
        // because the foreground layer is drawn with the panel origin translated.
        if (isPointInRegion(regionX, regionY, regionWidth, regionHeight, mouseX, mouseY)) {
            int tooltipX = mouseX - this.field_147003_i;
            int tooltipY = mouseY - this.field_147009_r;
            this.drawTransparentHoveringText(tooltipLines, tooltipX, tooltipY);
        }

        // A negative x puts this 16x16 area just outside the panel's left edge.
        int regionXmodule = -16;
        int regionYmodule = 12;
        int regionWidthmodule = 16;
        int regionHeightmodule = 16;
        if (isPointInRegion(regionXmodule, regionYmodule, regionWidthmodule, regionHeightmodule, mouseX, mouseY)) {
            List<String> moduleTooltip = new ArrayList<>();
            moduleTooltip.add("§e   Доступные модули:");

            List<ItemStack> ic2Upgrades = getIC2Upgrades();
            if (!ic2Upgrades.isEmpty()) {
                for (ItemStack module : ic2Upgrades) {
                    // Each found upgrade adds a line with its display name; with none found, only
                    // the heading shows.
                    moduleTooltip.add(" §0-§f" + module.func_82833_r());
                }
            }

            int tooltipX = mouseX - this.field_147003_i;
            int tooltipY = mouseY - this.field_147009_r;
            this.drawTransparentHoveringText(moduleTooltip, tooltipX, tooltipY);
        }
    }

    private boolean isPointInRegion(int regionX, int regionY, int regionWidth, int regionHeight, int mouseX, int mouseY) {
        int relX = mouseX - this.field_147003_i;
        int relY = mouseY - this.field_147009_r;
        // Both bounds are inclusive, so the gauge region with x 17 and width 13 matches relX 17
        // through 30.
        return relX >= regionX && relX <= regionX + regionWidth && relY >= regionY && relY <= regionY + regionHeight;
    }

    /**
     * Draws the lines offset 12 right and 12 up, at z 300 and with depth testing off, so they stay
     * on top. A null or empty list draws nothing.
     */
    protected void drawTransparentHoveringText(List<String> tooltipLines, int x, int y) {
        if (tooltipLines != null && !tooltipLines.isEmpty()) {
            FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            int maxWidth = 0;

            for (String s : tooltipLines) {
                int width = fontRenderer.func_78256_a(s);
                if (width > maxWidth) {
                    maxWidth = width;
                }
            }

            int tooltipX = x + 12;
            int tooltipY = y - 12;
            // Height is 8 for the first line plus 10 per extra line, so four lines give 8 + 30 =
            // 38.
            int tooltipHeight = 8;
            if (tooltipLines.size() > 1) {
                tooltipHeight += 10 * (tooltipLines.size() - 1);
            }

            int zLevel = 300;
            int backgroundColor = new Color(48, 48, 48, 216).getRGB();
            // The fill extends 2 pixels beyond the text at each side and 3 above and below. The
            // four one-pixel strips then frame it one pixel further out.
            this.drawGradientRect(tooltipX - 2, tooltipY - 3, tooltipX + maxWidth + 2, tooltipY + tooltipHeight + 3, zLevel, backgroundColor, backgroundColor);
            this.drawGradientRect(tooltipX - 3, tooltipY - 4, tooltipX + maxWidth + 3, tooltipY - 3, zLevel, BORDER_START_COLOR, BORDER_END_COLOR);
            this.drawGradientRect(tooltipX - 3, tooltipY + tooltipHeight + 3, tooltipX + maxWidth + 3, tooltipY + tooltipHeight + 4, zLevel, BORDER_START_COLOR, BORDER_END_COLOR);
            this.drawGradientRect(tooltipX - 3, tooltipY - 3, tooltipX - 2, tooltipY + tooltipHeight + 3, zLevel, BORDER_START_COLOR, BORDER_END_COLOR);
            this.drawGradientRect(tooltipX + maxWidth + 2, tooltipY - 3, tooltipX + maxWidth + 3, tooltipY + tooltipHeight + 3, zLevel, BORDER_START_COLOR, BORDER_END_COLOR);

            for (int i = 0; i < tooltipLines.size(); ++i) {
                fontRenderer.func_78261_a(tooltipLines.get(i), tooltipX, tooltipY + i * 10, -1);
            }

            GL11.glEnable(GL11.GL_DEPTH_TEST);
        }
    }

    /**
     * Unpacks both ARGB colours into 0..1 components and draws one quad. The top vertices take the
     * start colour and the bottom ones the end colour, so smooth shading blends downward.
     * Texturing and alpha test are off and blending is on only for this quad.
     */
    protected void drawGradientRect(int left, int top, int right, int bottom, int zLevel, int startColor, int endColor) {
        float startAlpha = (startColor >> 24 & 255) / 255.0F;
        float startRed = (startColor >> 16 & 255) / 255.0F;
        float startGreen = (startColor >> 8 & 255) / 255.0F;
        float startBlue = (startColor & 255) / 255.0F;
        float endAlpha = (endColor >> 24 & 255) / 255.0F;
        float endRed = (endColor >> 16 & 255) / 255.0F;
        float endGreen = (endColor >> 8 & 255) / 255.0F;
        float endBlue = (endColor & 255) / 255.0F;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78369_a(startRed, startGreen, startBlue, startAlpha);
        tessellator.func_78377_a(right, top, zLevel);
        tessellator.func_78377_a(left, top, zLevel);
        tessellator.func_78369_a(endRed, endGreen, endBlue, endAlpha);
        tessellator.func_78377_a(left, bottom, zLevel);
        tessellator.func_78377_a(right, bottom, zLevel);
        tessellator.func_78381_a();
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    /**
     * Looks up four IC2 upgrades by name and keeps only the non-null results, building a fresh
     * list on each call.
     */
    public List<ItemStack> getIC2Upgrades() {
        List<ItemStack> upgrades = new ArrayList<>();
        String[] upgradeNames = new String[]{"overclockerUpgrade", "transformerUpgrade", "energyStorageUpgrade", "ejectorUpgrade"};
        for (String upgradeName : upgradeNames) {
            ItemStack upgrade = IC2Items.getItem(upgradeName);
            if (upgrade != null) {
                upgrades.add(upgrade);
            }
        }
        return upgrades;
    }

    public ResourceLocation getResourceLocation() {
        return texture;
    }
}
