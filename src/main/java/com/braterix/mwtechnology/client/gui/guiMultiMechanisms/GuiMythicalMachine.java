/*
 * A shared screen for seven machine types, drawn from one machine's state in the container passed
 * in. The background pass centres a panel, then fills a progress bar and an energy gauge from the
 * machine's progress and charge level and draws a per-type name banner. The foreground pass builds
 * an energy tooltip for whichever machine class matches, plus a list of upgrade items, and shows
 * each only while the mouse is over its region. Tooltips go through one renderer that sizes a
 * translucent box to the widest line, edges it with gradient borders, and restores the GL state it
 * changed.
 */
package com.braterix.mwtechnology.client.gui.guiMultiMechanisms;

import com.braterix.mwtechnology.client.gui.guiLogo.GuiInfo;
import com.braterix.mwtechnology.client.gui.guiLogo.GuiLegendaryMythicalLogo;
import com.braterix.mwtechnology.client.gui.guiLogo.GuiNameMachines;
import com.braterix.mwtechnology.common.container.containerMythical.ContainerMythicalMachine;
import com.braterix.mwtechnology.common.tile.tileCommon.TileEntityMythicalMachine;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalCompressor;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalCutting;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalExtractor;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalExtruding;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalFurnace;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalMacerator;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalRolling;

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

public abstract class GuiMythicalMachine extends GuiIC2 {
    /**
     * Holds the machine as its base field; every draw step casts that base to find out which
     * machine it is showing.
     */
    public final ContainerMythicalMachine container;
    /**
     * Top colour of each border strip; drawGradientRect shades from this into BORDER_END_COLOR.
     */
    private static final int BORDER_START_COLOR = new Color(21, 216, 172, 255).getRGB();
    private static final int BORDER_END_COLOR = new Color(42, 126, 108, 255).getRGB();
    /**
     * Bound only while the charge gauge is drawn, so the progress bar above it still comes from
     * the main background texture.
     */
    private final ResourceLocation chargeTexture = new ResourceLocation("mwtechnology", "textures/gui/guielements.png");

    public GuiMythicalMachine(ContainerMythicalMachine container) {
        super(container);
        this.container = container;
        this.field_146999_f = 194;
        this.field_147000_g = 179;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The base screen draws first, so the logo and info panel drawn next land on top of it.
        super.func_73863_a(mouseX, mouseY, partialTicks);
        GuiLegendaryMythicalLogo.drawLogoMythical(this, -1, -94);
        GuiInfo.drawInfo(this, -67, 0, 0, 96);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        //Compressor
        if (container.base instanceof TileEntityMythicalCompressor) {
            TileEntityMythicalCompressor tileEntity = (TileEntityMythicalCompressor) container.base;
            // Clamps the shown charge to capacity, e.g. energy 1500 with maxEnergy 1000 shows
            // 1000; the cast drops any fraction.
            int energy = (int) Math.min(tileEntity.energy, tileEntity.maxEnergy);
            List<String> tooltipLines = new ArrayList<>();
            tooltipLines.add("§fМаксимальная ёмкость: §e" + tileEntity.formatEnergy(tileEntity.maxEnergy) + " EU§r");
            tooltipLines.add("§fТекущая ёмкость: §e" + tileEntity.formatEnergy(energy) + " EU§r");
            tooltipLines.add("§fПотребление энергии: §e" + tileEntity.formatEnergy(tileEntity.energyConsume) + " EU/t§r");
            tooltipLines.add("§fВход энергии: §e" + tileEntity.formatEnergy(((int) tileEntity.energyOutput)) + " EU/t§r");
            // Builds four lines from maxEnergy, the clamped energy, energyConsume and
            // energyOutput; they appear only while the mouse is over the gauge region.
            drawTooltipsElements(mouseX, mouseY, tooltipLines);
        }
        //Cutting
        if (container.base instanceof TileEntityMythicalCutting) {
            TileEntityMythicalCutting tileEntity = (TileEntityMythicalCutting) container.base;
            int energy = (int) Math.min(tileEntity.energy, tileEntity.maxEnergy);
            List<String> tooltipLines = new ArrayList<>();
            tooltipLines.add("§fМаксимальная ёмкость: §e" + tileEntity.formatEnergy(tileEntity.maxEnergy) + " EU§r");
            tooltipLines.add("§fТекущая ёмкость: §e" + tileEntity.formatEnergy(energy) + " EU§r");
            tooltipLines.add("§fПотребление энергии: §e" + tileEntity.formatEnergy(tileEntity.energyConsume) + " EU/t§r");
            tooltipLines.add("§fВход энергии: §e" + tileEntity.formatEnergy(((int) tileEntity.energyOutput)) + " EU/t§r");
            drawTooltipsElements(mouseX, mouseY, tooltipLines);
        }
        //Extractor
        if (container.base instanceof TileEntityMythicalExtractor) {
            TileEntityMythicalExtractor tileEntity = (TileEntityMythicalExtractor) container.base;
            int energy = (int) Math.min(tileEntity.energy, tileEntity.maxEnergy);
            List<String> tooltipLines = new ArrayList<>();
            tooltipLines.add("§fМаксимальная ёмкость: §e" + tileEntity.formatEnergy(tileEntity.maxEnergy) + " EU§r");
            tooltipLines.add("§fТекущая ёмкость: §e" + tileEntity.formatEnergy(energy) + " EU§r");
            tooltipLines.add("§fПотребление энергии: §e" + tileEntity.formatEnergy(tileEntity.energyConsume) + " EU/t§r");
            tooltipLines.add("§fВход энергии: §e" + tileEntity.formatEnergy(((int) tileEntity.energyOutput)) + " EU/t§r");
            drawTooltipsElements(mouseX, mouseY, tooltipLines);
        }
        //Extruding
        if (container.base instanceof TileEntityMythicalExtruding) {
            TileEntityMythicalExtruding tileEntity = (TileEntityMythicalExtruding) container.base;
            int energy = (int) Math.min(tileEntity.energy, tileEntity.maxEnergy);
            List<String> tooltipLines = new ArrayList<>();
            tooltipLines.add("§fМаксимальная ёмкость: §e" + tileEntity.formatEnergy(tileEntity.maxEnergy) + " EU§r");
            tooltipLines.add("§fТекущая ёмкость: §e" + tileEntity.formatEnergy(energy) + " EU§r");
            tooltipLines.add("§fПотребление энергии: §e" + tileEntity.formatEnergy(tileEntity.energyConsume) + " EU/t§r");
            tooltipLines.add("§fВход энергии: §e" + tileEntity.formatEnergy(((int) tileEntity.energyOutput)) + " EU/t§r");
            drawTooltipsElements(mouseX, mouseY, tooltipLines);
        }
        //Furnace
        if(container.base instanceof TileEntityMythicalFurnace) {
            TileEntityMythicalFurnace tileEntity = (TileEntityMythicalFurnace) container.base;
            int energy = (int) Math.min(tileEntity.energy, tileEntity.maxEnergy);
            List<String> tooltipLines = new ArrayList<>();
            tooltipLines.add("§fМаксимальная ёмкость: §e" + tileEntity.formatEnergy(tileEntity.maxEnergy) + " EU§r");
            tooltipLines.add("§fТекущая ёмкость: §e" + tileEntity.formatEnergy(energy) + " EU§r");
            tooltipLines.add("§fПотребление энергии: §e" + tileEntity.formatEnergy(tileEntity.energyConsume) + " EU/t§r");
            tooltipLines.add("§fВход энергии: §e" + tileEntity.formatEnergy(((int) tileEntity.energyOutput)) + " EU/t§r");
            drawTooltipsElements(mouseX, mouseY, tooltipLines);
        }
        //Macerator
        if(container.base instanceof TileEntityMythicalMacerator) {
            TileEntityMythicalMacerator tileEntity = (TileEntityMythicalMacerator) container.base;
            int energy = (int) Math.min(tileEntity.energy, tileEntity.maxEnergy);
            List<String> tooltipLines = new ArrayList<>();
            tooltipLines.add("§fМаксимальная ёмкость: §e" + tileEntity.formatEnergy(tileEntity.maxEnergy) + " EU§r");
            tooltipLines.add("§fТекущая ёмкость: §e" + tileEntity.formatEnergy(energy) + " EU§r");
            tooltipLines.add("§fПотребление энергии: §e" + tileEntity.formatEnergy(tileEntity.energyConsume) + " EU/t§r");
            tooltipLines.add("§fВход энергии: §e" + tileEntity.formatEnergy(((int) tileEntity.energyOutput)) + " EU/t§r");
            drawTooltipsElements(mouseX, mouseY, tooltipLines);
        }
        //Rolling
        if(container.base instanceof TileEntityMythicalRolling) {
            TileEntityMythicalRolling tileEntity = (TileEntityMythicalRolling) container.base;
            int energy = (int) Math.min(tileEntity.energy, tileEntity.maxEnergy);
            List<String> tooltipLines = new ArrayList<>();
            tooltipLines.add("§fМаксимальная ёмкость: §e" + tileEntity.formatEnergy(tileEntity.maxEnergy) + " EU§r");
            tooltipLines.add("§fТекущая ёмкость: §e" + tileEntity.formatEnergy(energy) + " EU§r");
            tooltipLines.add("§fПотребление энергии: §e" + tileEntity.formatEnergy(tileEntity.energyConsume) + " EU/t§r");
            tooltipLines.add("§fВход энергии: §e" + tileEntity.formatEnergy(((int) tileEntity.energyOutput)) + " EU/t§r");
            drawTooltipsElements(mouseX, mouseY, tooltipLines);
        }
        //Upgrade
        int regionXmodule = -16, regionYmodule = 7, regionWidthmodule = 16, regionHeightmodule = 16;
        if (isPointInRegion(regionXmodule, regionYmodule, regionWidthmodule, regionHeightmodule, mouseX, mouseY)) {
            List<String> moduleTooltip = new ArrayList<>();
            moduleTooltip.add("§e   Доступные модули:");
            List<ItemStack> ic2Upgrades = this.getIC2Upgrades();
            // If no upgrade item could be found the tooltip still shows its heading line alone.
            if (!ic2Upgrades.isEmpty()) {
                for (ItemStack module : ic2Upgrades) {
                    moduleTooltip.add(" §0-§f" +  module.func_82833_r()); // Добавляем название каждого модуля
                }
            }
            // Turns the mouse into panel-relative coordinates, the same offset isPointInRegion
            // removes, so the tooltip follows the cursor.
            int tooltipX = mouseX - this.field_147003_i;
            int tooltipY = mouseY - this.field_147009_r;
            drawTransparentHoveringText(moduleTooltip, tooltipX, tooltipY);
        }
    }

    /**
     * Shared hover check for the energy tooltip; the region matches the charge gauge drawn at
     * 22,72 in the background pass.
     */
    private void drawTooltipsElements(int mouseX, int mouseY, List<String> tooltipLines) {
        // Элементы дополнительных деталей
        int regionX = 22, regionY = 72, regionWidth = 10, regionHeight = 12;
        if (isPointInRegion(regionX, regionY, regionWidth, regionHeight, mouseX, mouseY)) {
            int tooltipX = mouseX - this.field_147003_i;
            int tooltipY = mouseY - this.field_147009_r;
            drawTransparentHoveringText(tooltipLines, tooltipX, tooltipY);
        }
    }

    /**
     * Edges are inclusive on both sides, so x 22 with width 10 accepts relative x from 22 through
     * 32, eleven pixels across.
     */
    private boolean isPointInRegion(int regionX, int regionY, int regionWidth, int regionHeight, int mouseX, int mouseY) {
        int relX = mouseX - this.field_147003_i;
        int relY = mouseY - this.field_147009_r;

        return relX >= regionX && relX <= regionX + regionWidth &&
            relY >= regionY && relY <= regionY + regionHeight;
    }

    /**
     * Returns before touching any GL state on null or empty input, so the depth test is only
     * switched off when it will be switched back on.
     */
    protected void drawTransparentHoveringText(List<String> tooltipLines, int x, int y) {
        if (tooltipLines == null || tooltipLines.isEmpty()) {
            return;
        }
        FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        int maxWidth = 0;
        // The box is as wide as the widest line in pixels, measured with the current font.
        for (String s : tooltipLines) {
            int width = fontRenderer.func_78256_a(s);
            if (width > maxWidth) {
                maxWidth = width;
            }
        }
        int tooltipX = x + 12;
        int tooltipY = y - 12;
        // Lines are 10 pixels apart and the last one 8 tall, so three lines give 8 + 2 * 10 = 28.
        int tooltipHeight = 8;
        if (tooltipLines.size() > 1) {
            tooltipHeight += (tooltipLines.size() - 1) * 10;
        }
        int zLevel = 300;
        // An alpha of 0.85 * 255 = 216.75 is cut to 216, a mostly opaque dark fill.
        int backgroundColor = new Color(16, 16, 16, ((int) (0.85 * 255))).getRGB();
        // Fill first, padded 2 pixels left and right and 3 above and below; the four one-pixel
        // border strips after it sit just outside that padding.
        drawGradientRect(tooltipX - 2, tooltipY - 3, tooltipX + maxWidth + 2, tooltipY + tooltipHeight + 3, zLevel, backgroundColor, backgroundColor);
        // Top strip, one pixel high, from tooltipY - 4 to tooltipY - 3; the next line is its
        // bottom twin below the fill.
        drawGradientRect(tooltipX - 3, tooltipY - 4, tooltipX + maxWidth + 3, tooltipY - 3, zLevel, BORDER_START_COLOR, BORDER_END_COLOR);
        drawGradientRect(tooltipX - 3, tooltipY + tooltipHeight + 3, tooltipX + maxWidth + 3, tooltipY + tooltipHeight + 4, zLevel, BORDER_START_COLOR, BORDER_END_COLOR);
        // Left and right strips span only the fill's height, so they meet the top and bottom
        // strips without overlapping them.
        drawGradientRect(tooltipX - 3, tooltipY - 3, tooltipX - 2, tooltipY + tooltipHeight + 3, zLevel, BORDER_START_COLOR, BORDER_END_COLOR);
        drawGradientRect(tooltipX + maxWidth + 2, tooltipY - 3, tooltipX + maxWidth + 3, tooltipY + tooltipHeight + 3, zLevel, BORDER_START_COLOR, BORDER_END_COLOR);
        for (int i = 0; i < tooltipLines.size(); i++) {
            // Colour -1 packs every channel as 255, giving opaque white text.
            fontRenderer.func_78261_a(tooltipLines.get(i), tooltipX, tooltipY + i * 10, -1);
        }
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // Binds the texture chosen by getResourceLocation, so a subclass can swap the background
        // without touching this method.
        field_146297_k.func_110434_K().func_110577_a(getResourceLocation());
        xoffset = (field_146294_l - field_146999_f) / 2;
        yoffset = (field_146295_m - field_147000_g) / 2;
        func_73729_b(xoffset, yoffset, 0, 0, field_146999_f, field_147000_g);
        //Progress-Bar
        int progress = (int) (109.0 * (((TileEntityMythicalMachine)container.base).getProgress()));
        // Values above 109, from a progress over 1.0, draw nothing at all rather than a clipped
        // full bar.
        if (progress > 0 && progress <= 109) {
            func_73729_b(xoffset + 35, yoffset + 76, 0, 179, progress + 1, 4);
        }
        //Charge Energy
        int charge = (int) (13 * ((TileEntityMythicalMachine)container.base).getChargeLevel());
        if (charge > 0) {
            field_146297_k.func_110434_K().func_110577_a(chargeTexture);
            // Fills from the bottom up: for charge 6 it starts 7 pixels down at y 79 and reads
            // texture rows 7 to 12, so the top of the gauge stays empty.
            func_73729_b(xoffset + 22, yoffset + 72 + (13 - charge), 0, 13 - charge, 10, charge);
        }
        //Machine name
        if(container.base instanceof TileEntityMythicalCompressor) {GuiNameMachines.drawNameMachines(this,7-7,-119-7,0);}
        if(container.base instanceof TileEntityMythicalCutting) {GuiNameMachines.drawNameMachines(this,7-16,-119-7,14);}
        if(container.base instanceof TileEntityMythicalExtractor){GuiNameMachines.drawNameMachines(this,7-7,-119-7,28);}
        if(container.base instanceof TileEntityMythicalExtruding){GuiNameMachines.drawNameMachines(this,7-7,-119-7,42);}
        if(container.base instanceof TileEntityMythicalFurnace){GuiNameMachines.drawNameMachines(this,7-7,-119-7,56);}
        if(container.base instanceof TileEntityMythicalMacerator){GuiNameMachines.drawNameMachines(this,7-7,-119-7,70);}
        if(container.base instanceof TileEntityMythicalRolling){GuiNameMachines.drawNameMachines(this,7-24,-119-7,84);}
    }

    /**
     * Splits each packed ARGB colour into 0 to 1 floats, e.g. BORDER_START_COLOR's red of 21
     * becomes about 0.082 and its alpha of 255 becomes 1.0.
     */
    protected void drawGradientRect(int left, int top, int right, int bottom, int zLevel, int startColor, int endColor) {
        float startAlpha = (startColor >> 24 & 0xFF) / 255.0F;
        float startRed = (startColor >> 16 & 0xFF) / 255.0F;
        float startGreen = (startColor >> 8 & 0xFF) / 255.0F;
        float startBlue = (startColor & 0xFF) / 255.0F;
        float endAlpha = (endColor >> 24 & 0xFF) / 255.0F;
        float endRed = (endColor >> 16 & 0xFF) / 255.0F;
        float endGreen = (endColor >> 8 & 0xFF) / 255.0F;
        float endBlue = (endColor & 0xFF) / 255.0F;
        // Texturing is off so the quad takes only vertex colours; blending with source alpha lets
        // the translucent fill show what lies beneath.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Smooth shading blends between the two top vertices in startColor and the two bottom ones
        // in endColor, giving a vertical gradient.
        GL11.glShadeModel(GL11.GL_SMOOTH);
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78369_a(startRed, startGreen, startBlue, startAlpha);
        // Vertices go right-top, left-top, left-bottom, right-bottom, a single quad drawn at the
        // given depth.
        tessellator.func_78377_a(right, top, zLevel);
        tessellator.func_78377_a(left, top, zLevel);
        tessellator.func_78369_a(endRed, endGreen, endBlue, endAlpha);
        tessellator.func_78377_a(left, bottom, zLevel);
        tessellator.func_78377_a(right, bottom, zLevel);
        tessellator.func_78381_a();
        // Puts back flat shading, alpha testing and texturing afterwards; blending is left off
        // whatever it was before.
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    /**
     * Builds a new list on each call from four upgrade names, skipping any name that IC2Items
     * returns null for, so it holds up to four stacks in that order.
     */
    public List<ItemStack> getIC2Upgrades() {
        List<ItemStack> upgrades = new ArrayList<>();
        String[] upgradeNames = {
            "overclockerUpgrade",
            "transformerUpgrade",
            "energyStorageUpgrade",
            "ejectorUpgrade"
        };
        for (String upgradeName : upgradeNames) {
            ItemStack upgrade = IC2Items.getItem(upgradeName);
            if (upgrade != null) {
                upgrades.add(upgrade);
            }
        }
        return upgrades;
    }

    public ResourceLocation getResourceLocation() {
        // Returns a new location on each call; the background pass calls it every frame.
        return new ResourceLocation("mwtechnology", "textures/gui/guiMythicalMachines.png");
    }
}
