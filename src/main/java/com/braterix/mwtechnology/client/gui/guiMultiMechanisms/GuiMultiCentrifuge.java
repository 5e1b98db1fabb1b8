/*
 * Renders the screen for three centrifuge tiers, choosing the tier from the runtime class of
 * container.base. The foreground pass shows an EU tooltip over the charge gauge. The background
 * pass binds the tier texture from getResourceLocation, centres the panel, and then overlays the
 * progress and charge bars read from the tile. Each tier places its bars at its own screen offsets
 * but reads the overlays from the same strip starting at texture u 176.
 */
package com.braterix.mwtechnology.client.gui.guiMultiMechanisms;

import com.braterix.mwtechnology.common.container.containerMythical.ContainerMultiCentrifuge;
import com.braterix.mwtechnology.common.tile.tileCommon.TileEntityMultiCentrifuge;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityAdvCentrifuge;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityImpCentrifuge;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityPerCentrifuge;

import ic2.core.GuiIC2;
import ic2.core.util.GuiTooltipHelper;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiMultiCentrifuge extends GuiIC2 {
	
	/**
	 * Holds the tile as base; the draw methods and getResourceLocation re-test its class on every
	 * call instead of storing a tier.
	 */
	public final ContainerMultiCentrifuge container;

	public GuiMultiCentrifuge(ContainerMultiCentrifuge container) {
		super(container);
		this.container = container;
		// The panel is 176 by 166; the background pass centres on these values and blits exactly
		// this area from the texture's top-left.
		field_146999_f = 176;
		field_147000_g = 166;
	}

	@Override
	public String getName() {
		return "Multi Centrifuge";
	}

	@Override
	protected void func_146979_b(int x, int y) {
		
		if(container.base instanceof TileEntityAdvCentrifuge) {
			TileEntityAdvCentrifuge tileEntity = (TileEntityAdvCentrifuge) container.base;
			
			// Energy is clamped to the maximum and truncated, so a reading of 10000.7 against a
			// maximum of 10000 shows as 10000/10000.
			int displayedEnergy = (int) Math.min(tileEntity.energy, tileEntity.maxEnergy);
			String tooltip = "EU: " + displayedEnergy + "/" + tileEntity.maxEnergy;		
			// Mouse coordinates are shifted into panel space so they can be tested against the
			// area (61,63)-(66,76), which lies over the Adv charge bar; each tier passes its own
			// area.
			GuiTooltipHelper.drawAreaTooltip(x - field_147003_i, y - field_147009_r, tooltip, 61, 63, 66, 76);
		}
		
		if(container.base instanceof TileEntityImpCentrifuge) {
			TileEntityImpCentrifuge tileEntity = (TileEntityImpCentrifuge) container.base;
			
			int displayedEnergy = (int) Math.min(tileEntity.energy, tileEntity.maxEnergy);
			String tooltip = "EU: " + displayedEnergy + "/" + tileEntity.maxEnergy;		
			GuiTooltipHelper.drawAreaTooltip(x - field_147003_i, y - field_147009_r, tooltip, 46, 64, 52, 76);
		}
		
		if(container.base instanceof TileEntityPerCentrifuge) {
			TileEntityPerCentrifuge tileEntity = (TileEntityPerCentrifuge) container.base;
			
			int displayedEnergy = (int) Math.min(tileEntity.energy, tileEntity.maxEnergy);
			String tooltip = "EU: " + displayedEnergy + "/" + tileEntity.maxEnergy;		
			GuiTooltipHelper.drawAreaTooltip(x - field_147003_i, y - field_147009_r, tooltip, 39, 63, 45, 76);
		}
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1);

		TileEntityMultiCentrifuge tileEntity = (TileEntityMultiCentrifuge)container.base;
		field_146297_k.func_110434_K().func_110577_a(getResourceLocation());
		// Centres the panel: on a screen 480 wide, xoffset is (480 - 176) / 2 = 152.
		xoffset = ((field_146294_l - field_146999_f)/2);
		yoffset = ((field_146295_m - field_147000_g)/2);
		
		func_73729_b(xoffset, yoffset, 0, 0, field_146999_f, field_147000_g);
		
		if(tileEntity instanceof TileEntityAdvCentrifuge) {
		
			// Progress is scaled to 29 pixels, so 0.5 gives 14. The bar's bottom is fixed at y 53,
			// so it grows upward and its top sits at 39.
			int progress = (int)(29.0 * tileEntity.getProgress());
	        // Nothing is drawn at zero or above 29. A full 1.0 gives 29 and is still shown.
	        if (progress > 0 && !(progress > 29)) {
	        	func_73729_b(xoffset + 69, yoffset + 53 - progress, 176, 27, 30, progress);
	        	func_73729_b(xoffset + 78, yoffset + 62, 176, 13, 14, 14);
	        }
	    
	        // Charge is scaled to 13 pixels and drawn downward from y 63, so 0.5 gives a 6-pixel
	        // strip at the top of the gauge.
	        int chargeLevel = (int)(13F * tileEntity.getChargeLevel());
	        if(chargeLevel > 0) {
	        	func_73729_b(xoffset + 60, yoffset + 63, 176, 0, 10, chargeLevel);
	        } 
		}
		else if (tileEntity instanceof TileEntityImpCentrifuge) {
			
			int progress = (int)(29.0 * tileEntity.getProgress());
	        if (progress > 0 && !(progress > 29)) {
	        	func_73729_b(xoffset + 55, yoffset + 53 - progress, 176, 27, 30, progress);
	        	func_73729_b(xoffset + 64, yoffset + 62, 176, 13, 14, 14);
	        }
	    
	        int chargeLevel = (int)(13F * tileEntity.getChargeLevel());
	        if(chargeLevel > 0) {
	        	func_73729_b(xoffset + 46, yoffset + 63, 176, 0, 10, chargeLevel);
	        }
		}
		else if (tileEntity instanceof TileEntityPerCentrifuge) {
			
			int progress = (int)(29.0 * tileEntity.getProgress());
	        if (progress > 0 && !(progress > 29)) {
	        	func_73729_b(xoffset + 47, yoffset + 53 - progress, 176, 27, 30, progress);
				func_73729_b(xoffset + 56, yoffset + 62, 176, 13, 14, 14);
	        }
	    
	        int chargeLevel = (int)(13F * tileEntity.getChargeLevel());
	        if(chargeLevel > 0) {
	        	func_73729_b(xoffset + 38, yoffset + 63, 176, 0, 10, chargeLevel);
	        }
		}
	}
	
	/**
	 * Picks the tier texture by class and returns null when base is none of the three tiers.
	 */
	public ResourceLocation getResourceLocation() {
		if(container.base instanceof TileEntityAdvCentrifuge) {
			return new ResourceLocation("mwtechnology", "textures/gui/guiadvcentrifuge.png");
		}
		else if(container.base instanceof TileEntityImpCentrifuge) {
			return new ResourceLocation("mwtechnology", "textures/gui/guiimpcentrifuge.png");
		}
		else if(container.base instanceof TileEntityPerCentrifuge) {
			return new ResourceLocation("mwtechnology", "textures/gui/guipercentrifuge.png");
		}
		return null;
	}
}
