/*
 * Renders the screen for three ore washing tiers, chosen from the runtime class of container.base;
 * base is also cast to TileEntityLiquidTankMultiMachine to reach its tank. The foreground pass
 * adds an EU tooltip over the charge gauge and, when the tank returns a stack, a tooltip with the
 * fluid name and amount over the tank. The background pass centres a 176 by 201 panel and draws a
 * progress arrow that grows left to right and a charge bar that fills upward. It then draws the
 * tank through FluidTankGui, which switches between the block atlas and the tier texture.
 */
package com.braterix.mwtechnology.client.gui.guiMultiMechanisms;

import com.braterix.mwtechnology.common.container.containerMythical.ContainerMultiOreWashing;
import com.braterix.mwtechnology.common.tile.tileCommon.TileEntityLiquidTankMultiMachine;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityAdvOreWashing;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityImpOreWashing;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityPerOreWashing;

import ic2.core.GuiIC2;
import ic2.core.util.DrawUtil;
import ic2.core.util.GuiTooltipHelper;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;
import net.minecraftforge.fluids.FluidStack;

import org.lwjgl.opengl.GL11;

public class GuiMultiOreWashing extends GuiIC2 {
	
	public final ContainerMultiOreWashing container;

	public GuiMultiOreWashing(ContainerMultiOreWashing container) {
		super(container);
		this.container = container;
		field_146999_f = 176;
		// The panel is 176 by 201; the background pass centres on these values and blits exactly
		// this area.
		field_147000_g = 201;
	}

	@Override
	public String getName() {
		return "Multi Centrifuge";
	}

	@Override
	protected void func_146979_b(int x, int y) {
		
		if(container.base instanceof TileEntityAdvOreWashing) {
			TileEntityAdvOreWashing tileEntity = (TileEntityAdvOreWashing) container.base;
			
			int displayedEnergy = (int) Math.min(tileEntity.energy, tileEntity.maxEnergy);
			String tooltip = "EU: " + displayedEnergy + "/" + tileEntity.maxEnergy;		
			// All three tiers share the area (11,77)-(19,90), which lies over the charge bar drawn
			// from x 9 with its bottom at y 90.
			GuiTooltipHelper.drawAreaTooltip(x - field_147003_i, y - field_147009_r, tooltip, 11, 77, 19, 90);
		}
		
		if(container.base instanceof TileEntityImpOreWashing) {
			TileEntityImpOreWashing tileEntity = (TileEntityImpOreWashing) container.base;
			
			int displayedEnergy = (int) Math.min(tileEntity.energy, tileEntity.maxEnergy);
			String tooltip = "EU: " + displayedEnergy + "/" + tileEntity.maxEnergy;		
			GuiTooltipHelper.drawAreaTooltip(x - field_147003_i, y - field_147009_r, tooltip, 11, 77, 19, 90);
			
		}
		
		if(container.base instanceof TileEntityPerOreWashing) {
			TileEntityPerOreWashing tileEntity = (TileEntityPerOreWashing) container.base;
			
			int displayedEnergy = (int) Math.min(tileEntity.energy, tileEntity.maxEnergy);
			String tooltip = "EU: " + displayedEnergy + "/" + tileEntity.maxEnergy;		
			GuiTooltipHelper.drawAreaTooltip(x - field_147003_i, y - field_147009_r, tooltip, 11, 77, 19, 90);		
		}
		
		// This runs for every tier. The area (30,15)-(49,70) covers the 20 by 55 tank frame drawn
		// by FluidTankGui, and the tooltip is skipped when no stack is returned.
		FluidStack fluidstack = ((TileEntityLiquidTankMultiMachine)container.base).getFluidStackfromTank();
		if(fluidstack != null) {
			String tooltip = fluidstack.getLocalizedName() + ": " + fluidstack.amount + StatCollector.func_74838_a("ic2.generic.text.mb");
			GuiTooltipHelper.drawAreaTooltip(x - field_147003_i, y - field_147009_r, tooltip, 30, 15, 49, 70);
		}	
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1);

		TileEntityLiquidTankMultiMachine tileEntity = (TileEntityLiquidTankMultiMachine)container.base;
		field_146297_k.func_110434_K().func_110577_a(getResourceLocation());
		xoffset = ((field_146294_l - field_146999_f)/2);
		yoffset = ((field_146295_m - field_147000_g)/2);
		
		func_73729_b(xoffset, yoffset, 0, 0, field_146999_f, field_147000_g);
		
		if(tileEntity instanceof TileEntityAdvOreWashing) {
			
			// Progress is scaled to 29, and the arrow is drawn progress + 1 pixels wide from a
			// fixed left edge, so 0.5 gives 14 and an arrow 15 wide and 20 high.
			int progress = (int)(29.0 * tileEntity.getProgress());
	        if(progress > 0 && !(progress > 29)) {
	    		func_73729_b(xoffset + 91, yoffset + 36, 176, 117, progress + 1, 20);
	        }
	    
	        int chargeLevel = (int)(13F * tileEntity.getChargeLevel());
	        if(chargeLevel > 0) {
	        	// The charge bar fills upward: 0.5 gives level 6, drawn at y 84 from texture row
	        	// 8, so the screen strip and the texture strip both end at the gauge bottom.
	        	func_73729_b(xoffset + 9, yoffset + 90 - chargeLevel, 176, 14 - chargeLevel, 14, chargeLevel);
	        }
	        
	        FluidTankGui();
		}
		else if (tileEntity instanceof TileEntityImpOreWashing) {
			
			int progress = (int)(29.0 * tileEntity.getProgress());
	        if(progress > 0 && !(progress > 29)) {
	    		func_73729_b(xoffset + 91, yoffset + 36, 176, 117, progress + 1, 20);
	        }
	    
	        int chargeLevel = (int)(13F * tileEntity.getChargeLevel());
	        if(chargeLevel > 0) {
	        	func_73729_b(xoffset + 9, yoffset + 90 - chargeLevel, 176, 14 - chargeLevel, 14, chargeLevel);
	        }
	        
	        FluidTankGui();
		}
		else if (tileEntity instanceof TileEntityPerOreWashing) {
			
			int progress = (int)(29.0 * tileEntity.getProgress());
	        if(progress > 0 && !(progress > 29)) {
	    		func_73729_b(xoffset + 92, yoffset + 35, 176, 117, progress + 1, 20);
	        }
	    
	        int chargeLevel = (int)(13F * tileEntity.getChargeLevel());
	        if(chargeLevel > 0) {
	        	func_73729_b(xoffset + 9, yoffset + 90 - chargeLevel, 176, 14 - chargeLevel, 14, chargeLevel);
	        }
	        
	        FluidTankGui();
		}
	}
	
	/**
	 * Draws the tank only when it holds fluid with a non-null icon, in three layers: a frame from
	 * the GUI texture, the tinted liquid from the block atlas, then a 12 by 47 overlay from the
	 * GUI texture. The frame is drawn before any rebinding, so the GUI texture must already be
	 * bound and xoffset and yoffset set.
	 */
	public void FluidTankGui() {
		
		TileEntityLiquidTankMultiMachine tileEntity = (TileEntityLiquidTankMultiMachine)container.base;
		
		if(tileEntity.getTankAmount() > 0) {

			FluidStack fl = tileEntity.getFluidStackfromTank();
			IIcon fluidIcon = fl.getFluid().getIcon(fl);

			if(fluidIcon != null) {
				
				func_73729_b(xoffset + 30, yoffset + 15, 176, 15, 20, 55);
				// Fluid icons come from the block atlas, so the atlas must be bound before
				// drawRepeated. The GUI texture is rebound before the overlay.
				field_146297_k.field_71446_o.func_110577_a(TextureMap.field_110575_b);
				
				// This is the liquid height in pixels within the 47-pixel gauge. The fill starts
				// at y 19 + 47 - height, so its bottom stays at y 66.
				int liquidHeight = tileEntity.gaugeLiquidScaled(47);
				
				// Splits the fluid's packed RGB colour into channels; 0xFF8000 gives red 1.0,
				// green about 0.5 and blue 0.
				GL11.glColor4f((fl.getFluid().getColor() >> 16 & 255) / 255.0F, (fl.getFluid().getColor() >> 8 & 255) / 255.0F, (fl.getFluid().getColor() & 255) / 255.0F, 1.0F);
				
				DrawUtil.drawRepeated(fluidIcon, xoffset + 34, yoffset + 19 + 47 - liquidHeight, 12, liquidHeight, field_73735_i);
				// Resets the tint so the overlay and later draws are not coloured by the fluid.
				GL11.glColor3f(1.0F, 1.0F, 1.0F);
				
				field_146297_k.field_71446_o.func_110577_a(getResourceLocation());
				func_73729_b(xoffset + 34, yoffset + 19, 176, 70, 12, 47);
			}
		}
	}
	
	public ResourceLocation getResourceLocation() {
		if(container.base instanceof TileEntityAdvOreWashing) {
			return new ResourceLocation("mwtechnology", "textures/gui/guiadvorewashing.png");
		}
		else if(container.base instanceof TileEntityImpOreWashing) {
			return new ResourceLocation("mwtechnology", "textures/gui/guiimporewashing.png");
		}
		else if(container.base instanceof TileEntityPerOreWashing) {
			return new ResourceLocation("mwtechnology", "textures/gui/guiperorewashing.png");
		}
		// Returns null when base is none of the three ore washing tiers.
		return null;
	}
}
