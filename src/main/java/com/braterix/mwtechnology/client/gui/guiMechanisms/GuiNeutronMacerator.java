/*
 * Draws the neutron macerator's screen, with a background, a 43-pixel progress arrow and a
 * 13-pixel charge gauge that both read the container's tile. The foreground layer shows hover
 * tooltips for an energy area and a module area left of the panel, drawn by its own tooltip
 * routine with a blue gradient border. Render order matters: the depth buffer is cleared and the
 * background drawn with the depth test always passing, then normal depth testing is restored
 * before the superclass draws on top.
 */
package com.braterix.mwtechnology.client.gui.guiMechanisms;

import com.braterix.mwtechnology.client.gui.guiLogo.GuiInfo;
import com.braterix.mwtechnology.common.container.containerMythical.ContainerMaceratorAdvenced;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityNeutronMacerator;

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

public class GuiNeutronMacerator extends GuiIC2 {
    private static final ResourceLocation texture = new ResourceLocation("mwtechnology", "textures/gui/guiNeutronMacerator.png");
    /**
     * The alpha byte (0xD8 and 0xCF) lands in the top 8 bits of the packed value, where
     * drawGradientRect reads it.
     */
    private static final int BORDER_START_COLOR = new Color(6, 145, 244, 0xD8).getRGB();
    private static final int BORDER_END_COLOR = new Color(0, 9, 255, 0xCF).getRGB();
    private static final int elementWidth = 17;
    private static final int elementHeight = 9;
    public final ContainerMaceratorAdvenced<TileEntityNeutronMacerator> container;
    private final ResourceLocation chargeTexture;
    private final float animationSpeed = 0.1f;

    private float currentInsetX;
    private float targetInsetX;

    public GuiNeutronMacerator(ContainerMaceratorAdvenced<TileEntityNeutronMacerator> container) {
        super(container);
        this.chargeTexture = new ResourceLocation("mwtechnology", "textures/gui/guielements.png");

        this.container = container;
        this.field_146999_f = 232;
        this.field_147000_g = 214;
    }

    public String getName() {
        return "";
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Clears the depth buffer and sets GL_ALWAYS, so nothing left from earlier drawing can hide
        // the background; GL_LEQUAL is then restored.
        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glDepthFunc(GL11.GL_ALWAYS);

        this.func_146976_a(partialTicks, mouseX, mouseY);
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }


    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(this.getResourceLocation());
        // Stores the centred panel origin in the inherited offset fields.
        this.xoffset = (this.field_146294_l - this.field_146999_f) / 2;
        this.yoffset = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(xoffset, yoffset, 0, 0, this.field_146999_f, this.field_147000_g);

        // For example, 0.5 gives 21, drawn as 22 pixels wide because of the +1; the check skips
        // drawing at 0 and above 43.
        int productionProgress = (int) (43.0 * container.base.getProgress());

        if (productionProgress > 0 && productionProgress <= 43)
            func_73729_b(xoffset + 33, yoffset + 98, 0, 214, productionProgress + 1, 8);
        int chargeLevel;
        // The gauge fills upward: a level of 5 starts 8 pixels down and reads the bottom 5 rows of
        // the 13-row sprite.
        chargeLevel = (int) (13.0F * container.base.getChargeLevel());
        if (chargeLevel > 0) {
            // Rebinds the texture to the elements sheet, so later textured drawing in this pass
            // uses that sheet.
            this.field_146297_k.func_110434_K().func_110577_a(chargeTexture);
            func_73729_b(xoffset + 20, yoffset + 93 + (13 - chargeLevel), 0, 13 - chargeLevel, 10, chargeLevel);
        }
        GuiInfo.drawInfo(this, -80, -19, 0, 64);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        TileEntityNeutronMacerator tileEntity = container.base;

        // Clamped so the tooltip never shows more stored energy than the maximum.
        int currentEnergy = (int) Math.min(tileEntity.energy, tileEntity.maxEnergy);

        List<String> energyTooltip = new ArrayList<>();
        energyTooltip.add("§fМаксимальная ёмкость: §e" + tileEntity.formatEnergy(tileEntity.maxEnergy) + " EU§r");
        energyTooltip.add("§fТекущая ёмкость: §e" + tileEntity.formatEnergy(currentEnergy) + " EU§r");
        energyTooltip.add("§fПотребление энергии: §e" + tileEntity.formatEnergy(tileEntity.energyConsume) + " EU/t§r");
        energyTooltip.add("§fВход энергии: §e" + tileEntity.formatEnergy((int) tileEntity.energyOutput) + " EU/t§r");

        int energyX = 17;
        int energyY = 93;
        int energyWidth = 13;
        int energyHeight = 13;


        // The region is given relative to the panel origin; the test includes both edges, so a
        // width of 13 covers 14 pixels (17 to 30).
        if (isPointInRegion(energyX, energyY, energyWidth, energyHeight, mouseX, mouseY)) {
            // The mouse position is turned into panel-relative coordinates, the same frame as the
            // region constants.
            int tooltipX = mouseX - field_147003_i;
            int tooltipY = mouseY - field_147009_r;
            drawTransparentHoveringText(energyTooltip, tooltipX, tooltipY);
        }

        List<String> moduleTooltip;
        // A negative x places this hover area outside the panel's left edge.
        int moduleX = -16;
        int moduleY = 12;
        int moduleWidth = 16;
        int moduleHeight = 16;


        if (isPointInRegion(moduleX, moduleY, moduleWidth, moduleHeight, mouseX, mouseY)) {
            moduleTooltip = new ArrayList<>();
            moduleTooltip.add("§e   Доступные модули:");

            // Only upgrades that IC2 resolves to a stack are listed, so the header can stand
            // alone.
            List<ItemStack> ic2Upgrades = getIC2Upgrades();
            if (!ic2Upgrades.isEmpty()) {
                for (ItemStack module : ic2Upgrades) {
                    moduleTooltip.add(" §0-§f" + module.func_82833_r());
                }
            }

            int tooltipX = mouseX - field_147003_i;
            int tooltipY = mouseY - field_147009_r;
            drawTransparentHoveringText(moduleTooltip, tooltipX, tooltipY);
        }
    }

    private boolean isPointInRegion(int x, int y, int width, int height, int pointX, int pointY) {
        int relativeX = pointX - field_147003_i;
        int relativeY = pointY - field_147009_r;
        return relativeX >= x && relativeX <= x + width && relativeY >= y && relativeY <= y + height;
    }

    /**
     * A null or empty list returns before any GL state is changed.
     */
    protected void drawTransparentHoveringText(List<String> textLines, int x, int y) {
        if (textLines == null || textLines.isEmpty()) {
            return;
        }
        FontRenderer font = Minecraft.func_71410_x().field_71466_p;
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        int tooltipWidth = 0;

        for (String line : textLines) {
            int width = font.func_78256_a(line);
            if (width > tooltipWidth) {
                tooltipWidth = width;
            }
        }

        int tooltipX = x + 12;
        int tooltipY = y - 12;
        int height = 8;
        if (textLines.size() > 1) {
            height += (textLines.size() - 1) * 10;
        }

        int zLevel = 300;
        int backgroundColor = new Color(48, 48, 48, 0xD8).getRGB();

        // Основной фон
        drawGradientRect(tooltipX - 2, tooltipY - 3, tooltipX + tooltipWidth + 2, tooltipY + height + 3, zLevel, backgroundColor, backgroundColor);

        // Рамка
        drawGradientRect(tooltipX - 3, tooltipY - 4, tooltipX + tooltipWidth + 3, tooltipY - 3, zLevel, BORDER_START_COLOR, BORDER_END_COLOR);
        // The four 1-pixel strips outline the background rectangle one pixel outside it; each
        // strip shades from the start colour at its top to the end colour at its bottom.
        drawGradientRect(tooltipX - 3, tooltipY + height + 3, tooltipX + tooltipWidth + 3, tooltipY + height + 4, zLevel, BORDER_START_COLOR, BORDER_END_COLOR);
        drawGradientRect(tooltipX - 3, tooltipY - 3, tooltipX - 2, tooltipY + height + 3, zLevel, BORDER_START_COLOR, BORDER_END_COLOR);
        drawGradientRect(tooltipX + tooltipWidth + 2, tooltipY - 3, tooltipX + tooltipWidth + 3, tooltipY + height + 3, zLevel, BORDER_START_COLOR, BORDER_END_COLOR);

        // Текст
        for (int i = 0; i < textLines.size(); ++i) {
            font.func_78261_a(textLines.get(i), tooltipX, tooltipY + i * 10, -1);
        }

        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    protected void drawGradientRect(int left, int top, int right, int bottom, int zLevel, int startColor, int endColor) {
        // The packed ARGB ints are split into 0-1 floats; an alpha byte of 0xD8 becomes 216/255,
        // about 0.85.
        float startAlpha = (startColor >> 24 & 255) / 255.0F;
        float startRed = (startColor >> 16 & 255) / 255.0F;
        float startGreen = (startColor >> 8 & 255) / 255.0F;
        float startBlue = (startColor & 255) / 255.0F;
        float endAlpha = (endColor >> 24 & 255) / 255.0F;
        float endRed = (endColor >> 16 & 255) / 255.0F;
        float endGreen = (endColor >> 8 & 255) / 255.0F;
        float endBlue = (endColor & 255) / 255.0F;
        // Texturing off, blending on and alpha test off with smooth shading; the end of the method
        // turns these back to flat shading with texturing and alpha test on and blending off.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        // The two top vertices take the start colour and the two bottom ones the end colour, so
        // smooth shading gives a vertical gradient.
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

    public List<ItemStack> getIC2Upgrades() {
        List<ItemStack> upgrades = new ArrayList<>();
        // Each name is looked up with IC2Items.getItem, and names that give null are dropped.
        String[] upgradeNames = new String[]{
                "overclockerUpgrade", "transformerUpgrade", "energyStorageUpgrade", "ejectorUpgrade",
        };
        for (String upgradeName : upgradeNames) {
            ItemStack upgrade = IC2Items.getItem(upgradeName);
            if (upgrade != null) {
                upgrades.add(upgrade);
            }
        }
        return upgrades;
    }

    @Override
    public ResourceLocation getResourceLocation() {
        return texture;
    }
}
