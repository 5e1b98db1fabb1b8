/*
 * Draws the client screen for a replicator tile entity with three pattern slots and handles its
 * clicks, reading every value live from the tile entity held in the container's base field. The
 * background pass draws the panel, an energy bar, a tinted fluid gauge and the pattern item icons.
 * The foreground pass adds per-slot UU progress text and hover tooltips. Clicks inside fixed
 * button rectangles send numeric events to the tile entity over the IC2 network. Every pass finds
 * the panel by centring the two size values set in the constructor on the screen, so those values
 * and the hard-coded pixel rectangles must change together.
 */
package com.braterix.mwtechnology.client.gui.guiMechanisms;

import com.braterix.mwtechnology.client.gui.guiLogo.GuiLegendaryMythicalLogoBig;
import com.braterix.mwtechnology.common.container.containerMythical.ContainerLegendaryReplicator;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityLegendaryReplicator;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.core.GuiIC2;
import ic2.core.IC2;
import ic2.core.util.DrawUtil;
import ic2.core.util.GuiTooltipHelper;
import ic2.core.util.Util;

import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;
import net.minecraftforge.fluids.FluidStack;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiLegendaryReplicator extends GuiIC2 {
	/**
	 * One renderer instance is reused every frame to draw the pattern item icons in drawItems.
	 */
	private final RenderItem renderItem = new RenderItem();
	public ContainerLegendaryReplicator container;

	public GuiLegendaryReplicator(ContainerLegendaryReplicator containerIn) {
		super(containerIn);
		this.container = containerIn;
		// These two values set the panel size: 239 is paired with the screen height and 222 with
		// the width when the offsets are centred, and the charge bar texture is cut from row 239,
		// just below the panel image.
		this.field_147000_g = 239;
		this.field_146999_f = 222;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// The logo is drawn after the base screen, so it is painted last; -118 is passed to the
		// logo helper unchanged.
		super.func_73863_a(mouseX, mouseY, partialTicks);
		GuiLegendaryMythicalLogoBig.drawLogoLegendaryBig(this, -118);
	}

	protected void func_146979_b(int x, int y) {
		TileEntityLegendaryReplicator te = this.container.base;

		// Clamps the shown energy so it never reads past the maximum, e.g. energy 1200 with max
		// 1000 shows "EU: 1000/1000".
		int displayedEnergy = (int) Math.min(te.energy, te.maxEnergy);
		String tooltip = "EU: " + displayedEnergy + "/" + te.maxEnergy;
		// y is shifted by 24, so rows 85–93 cover panel rows 61–69, the 8-pixel charge bar drawn
		// at offset 74,61 in the background pass; columns 73–182 span its 108-pixel full width.
		GuiTooltipHelper.drawAreaTooltip(x - this.field_147003_i, y + 24 - this.field_147009_r, tooltip, 73, 85, 182,
				93);
		for (int slotIndex = 0; slotIndex < te.patternsSize; slotIndex++) {
			// Progress is UU processed over UU required as a whole percent capped at 100, e.g. 0.3
			// of 0.4 gives 75; a zero requirement skips the division and leaves 0.
			int progressUu = 0;
			if (te.patternUu[slotIndex] != 0.0D)
				progressUu = Math.min((int) Math.round(100.0D * te.uuProcessed[slotIndex] / te.patternUu[slotIndex]),
						100);
			switch (te.getMode()) {
			case STOPPED:
				// Text coordinates are in scaled space, so 104, 188 and 270 at 0.6 land near panel
				// columns 62, 113 and 162; the push and pop keep the scale from reaching later
				// drawing.
				GL11.glPushMatrix();
				GL11.glScalef(0.6F, 0.6F, 0.6F);
				if (slotIndex == 0) {
					this.field_146289_q.func_78276_b(StatCollector.func_74838_a("ic2.Replicator.gui.info.Waiting"), 104,
							80, 15461152);
				}
				if (slotIndex == 1) {
					this.field_146289_q.func_78276_b(StatCollector.func_74838_a("ic2.Replicator.gui.info.Waiting"), 188,
							80, 15461152);
				}
				if (slotIndex == 2) {
					this.field_146289_q.func_78276_b(StatCollector.func_74838_a("ic2.Replicator.gui.info.Waiting"), 270,
							80, 15461152);
				}
				GL11.glPopMatrix();
				break;
			case SINGLE:
				GL11.glPushMatrix();
				// At 0.8 the positions 83, 146 and 208 map to about 66, 117 and 166, just left of
				// the pattern icons drawn at 71, 120 and 170.
				GL11.glScalef(0.8F, 0.8F, 0.8F);
				if (slotIndex == 0) {
					this.field_146289_q.func_78276_b("UU:" + progressUu + "%", 83, 60, 2157374);
				}
				if (slotIndex == 1) {
					this.field_146289_q.func_78276_b("UU:" + progressUu + "%", 146, 60, 2157374);
				}
				if (slotIndex == 2) {
					this.field_146289_q.func_78276_b("UU:" + progressUu + "%", 208, 60, 2157374);
				}
				GL11.glPopMatrix();
				break;
			case CONTINUOUS:
				GL11.glPushMatrix();
				// CONTINUOUS draws the same per-slot progress text as SINGLE; as the last case it
				// needs no break.
				GL11.glScalef(0.8F, 0.8F, 0.8F);
				if (slotIndex == 0) {
					this.field_146289_q.func_78276_b("UU:" + progressUu + "%", 83, 60, 2157374);
				}
				if (slotIndex == 1) {
					this.field_146289_q.func_78276_b("UU:" + progressUu + "%", 146, 60, 2157374);
				}
				if (slotIndex == 2) {
					this.field_146289_q.func_78276_b("UU:" + progressUu + "%", 208, 60, 2157374);
				}
				GL11.glPopMatrix();
			}

			// The tank tooltip appears only when the tile entity reports a fluid, so an empty tank
			// shows nothing over the gauge.
			FluidStack fluidstack = te.getFluidStackfromTank();

			if (fluidstack != null) {
				String tankTooltip = fluidstack.getLocalizedName() + ": " + fluidstack.amount
						+ StatCollector.func_74838_a("ic2.generic.text.mb");
				GuiTooltipHelper.drawAreaTooltip(x - this.field_147003_i, y - this.field_147009_r, tankTooltip, 30, 33, 43,
						81);
			}
			// These tooltip rectangles match the click rectangles in the mouse handler: Stop and
			// repeat at the bottom, and a last/next pair on either side of each pattern icon.
			GuiTooltipHelper.drawAreaTooltip(x - this.field_147003_i, y - this.field_147009_r,
					StatCollector.func_74838_a("ic2.Replicator.gui.info.Stop"), 18, 121, 36, 138);

			GuiTooltipHelper.drawAreaTooltip(x - this.field_147003_i, y - this.field_147009_r,
					StatCollector.func_74838_a("ic2.Replicator.gui.info.repeat"), 38, 121, 56, 138);

			GuiTooltipHelper.drawAreaTooltip(x - this.field_147003_i, y - this.field_147009_r,
					StatCollector.func_74838_a("ic2.Replicator.gui.info.last"), 59, 23, 69, 42);
			GuiTooltipHelper.drawAreaTooltip(x - this.field_147003_i, y - this.field_147009_r,
					StatCollector.func_74838_a("ic2.Replicator.gui.info.next"), 89, 23, 99, 42);
			GuiTooltipHelper.drawAreaTooltip(x - this.field_147003_i, y - this.field_147009_r,
					StatCollector.func_74838_a("ic2.Replicator.gui.info.last"), 108, 23, 118, 42);
			GuiTooltipHelper.drawAreaTooltip(x - this.field_147003_i, y - this.field_147009_r,
					StatCollector.func_74838_a("ic2.Replicator.gui.info.next"), 138, 23, 148, 42);
			GuiTooltipHelper.drawAreaTooltip(x - this.field_147003_i, y - this.field_147009_r,
					StatCollector.func_74838_a("ic2.Replicator.gui.info.last"), 158, 23, 168, 42);
			GuiTooltipHelper.drawAreaTooltip(x - this.field_147003_i, y - this.field_147009_r,
					StatCollector.func_74838_a("ic2.Replicator.gui.info.next"), 188, 23, 198, 42);

			// Each pattern tooltip joins the item name with its UU and EU cost, both formatted
			// through Util.toSiString.
			if (te.pattern[0] != null) {
				String uuReq = Util.toSiString(te.patternUu[0], 4)
						+ StatCollector.func_74838_a("ic2.generic.text.bucketUnit");
				String euReq = Util.toSiString(te.patternEu[0], 4) + StatCollector.func_74838_a("ic2.generic.text.EU");
				GuiTooltipHelper.drawAreaTooltip(x - this.field_147003_i, y - this.field_147009_r,
						(te.pattern[0].func_82833_r() + " UU: " + uuReq + " EU: " + euReq), 70, 25, 87, 41);
			}
			if (te.pattern[1] != null) {
				String uuReq = Util.toSiString(te.patternUu[1], 4)
						+ StatCollector.func_74838_a("ic2.generic.text.bucketUnit");
				String euReq = Util.toSiString(te.patternEu[1], 4) + StatCollector.func_74838_a("ic2.generic.text.EU");
				GuiTooltipHelper.drawAreaTooltip(x - this.field_147003_i, y - this.field_147009_r,
						(te.pattern[1].func_82833_r() + " UU: " + uuReq + " EU: " + euReq), 120, 25, 136, 41);
			}
			if (te.pattern[2] != null) {
				String uuReq = Util.toSiString(te.patternUu[2], 4)
						+ StatCollector.func_74838_a("ic2.generic.text.bucketUnit");
				String euReq = Util.toSiString(te.patternEu[2], 4) + StatCollector.func_74838_a("ic2.generic.text.EU");
				GuiTooltipHelper.drawAreaTooltip(x - this.field_147003_i, y - this.field_147009_r,
						(te.pattern[2].func_82833_r() + " UU: " + uuReq + " EU: " + euReq), 169, 25, 186, 41);
			}
		}
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int button) {
		// super runs first, so the container's normal slot clicks still happen alongside the
		// button checks.
		super.func_73864_a(mouseX, mouseY, button);
		TileEntityLegendaryReplicator te = this.container.base;
		for (int slotIndex = 0; slotIndex < te.patternsSize; slotIndex++) {
			// Converts the mouse position to panel-relative coordinates using the same centring as
			// the background pass.
			int xMin = (this.field_146294_l - this.field_146999_f) / 2;
			int yMin = (this.field_146295_m - this.field_147000_g) / 2;
			int x = mouseX - xMin;
			int y = mouseY - yMin;
			if (slotIndex == 0) {
				// Event IDs pack the slot into the upper 16 bits and the button into the lower: 0
				// for the "last" button and 1 for "next"; e.g. slot 2 "next" sends (2 << 16) | 1 =
				// 131073.
				if ((x >= 59) && (y >= 23) && (x <= 69) && (y <= 42)) {
					IC2.network.get().initiateClientTileEntityEvent(te, (slotIndex << 16) | 0);
				}
				if ((x >= 89) && (y >= 23) && (x <= 99) && (y <= 42)) {
					IC2.network.get().initiateClientTileEntityEvent(te, (slotIndex << 16) | 1);
				}
				// Stop (3) and repeat (5) are tested only on the slotIndex 0 pass, so a click
				// sends each event once rather than once per slot.
				if ((x >= 18) && (y >= 121) && (x <= 36) && (y <= 138)) {
					IC2.network.get().initiateClientTileEntityEvent(te, 3);
				}

				if ((x >= 38) && (y >= 121) && (x <= 56) && (y <= 138)) {
					IC2.network.get().initiateClientTileEntityEvent(te, 5);
				}
			}
			// The arrows for slots 1 and 2 respond only when patternsSize covers that index.
			if (slotIndex == 1) {
				if ((x >= 108) && (y >= 23) && (x <= 118) && (y <= 42)) {
					IC2.network.get().initiateClientTileEntityEvent(te, (slotIndex << 16) | 0);
				}
				if ((x >= 138) && (y >= 23) && (x <= 148) && (y <= 42)) {
					IC2.network.get().initiateClientTileEntityEvent(te, (slotIndex << 16) | 1);
				}
			}
			if (slotIndex == 2) {
				if ((x >= 158) && (y >= 23) && (x <= 168) && (y <= 42)) {
					IC2.network.get().initiateClientTileEntityEvent(te, (slotIndex << 16) | 0);
				}
				if ((x >= 188) && (y >= 23) && (x <= 198) && (y <= 42)) {
					IC2.network.get().initiateClientTileEntityEvent(te, (slotIndex << 16) | 1);
				}
			}
		}
	}

	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		TileEntityLegendaryReplicator te = this.container.base;
		this.field_146297_k.func_110434_K().func_110577_a(getResourceLocation());
		// The centred origin is stored in xoffset and yoffset, which drawItems reads later, so
		// drawItems must run after this assignment.
		this.xoffset = (this.field_146294_l - this.field_146999_f) / 2;
		this.yoffset = (this.field_146295_m - this.field_147000_g) / 2;
		func_73729_b(this.xoffset, this.yoffset, 0, 0, this.field_146999_f, this.field_147000_g);
		// Scales the 0..1 charge level to a width of up to 108 pixels, e.g. 0.5 gives 54; a width
		// of zero is not drawn.
		int chargeLevel = (int) (108.0F * te.getChargeLevel());
		if (chargeLevel > 0) {
			func_73729_b(this.xoffset + 74, this.yoffset + 61, 0, 239, chargeLevel, 8);
		}
		if (te.getTankAmount() > 0) {
			FluidStack fl = te.getFluidTank().getFluid();
			// A null icon from the fluid skips the whole gauge, including its frame.
			IIcon fluidIcon = fl.getFluid().getIcon(fl);
			if (fluidIcon != null) {
				func_73729_b(this.xoffset + 27, this.yoffset + 24, 222, 0, 20, 55);
				// Fluid icons live in the block texture map, so that texture is bound here, and
				// the GUI texture is bound again before the overlay is drawn.
				this.field_146297_k.field_71446_o.func_110577_a(TextureMap.field_110575_b);
				// The fluid fills upward from the bottom of a 47-pixel column: with a height of 20
				// the top sits at 28 + 47 - 20 = 55 below the panel top.
				int liquidHeight = te.gaugeLiquidScaled(47);
				// The tint splits the fluid's packed RGB colour into red, green and blue bytes and
				// scales each to 0..1.
				GL11.glColor4f((fl.getFluid().getColor() >> 16 & 0xFF) / 255.0F,
						(fl.getFluid().getColor() >> 8 & 0xFF) / 255.0F, (fl.getFluid().getColor() & 0xFF) / 255.0F,
						1.0F);
				DrawUtil.drawRepeated(fluidIcon, this.xoffset + 31, this.yoffset + 28 + 47 - liquidHeight, 12.0D,
						liquidHeight, this.field_73735_i);
				// The colour is reset to white so the overlay and item icons are not tinted with
				// the fluid colour.
				GL11.glColor3f(1.0F, 1.0F, 1.0F);
				this.field_146297_k.field_71446_o.func_110577_a(getResourceLocation());
				// Blending and alpha test are on only for the gauge overlay cut from 222,55, so
				// its transparent parts let the fluid show through; both are turned off again
				// right after.
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glEnable(GL11.GL_ALPHA_TEST);
				func_73729_b(this.xoffset + 27, this.yoffset + 33, 222, 55, 18, 47);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glDisable(GL11.GL_ALPHA_TEST);
			}
		}
		drawItems(te);
	}

	/**
	 * Draws each non-null pattern at a fixed offset from the xoffset/yoffset origin and leaves
	 * empty slots blank.
	 */
	private void drawItems(TileEntityLegendaryReplicator te) {
		if (te.pattern[0] != null) {
			this.renderItem.func_77015_a(this.field_146297_k.field_71466_p, this.field_146297_k.field_71446_o,
					te.pattern[0], this.xoffset + 71, this.yoffset + 24);
		}
		if (te.pattern[1] != null) {
			this.renderItem.func_77015_a(this.field_146297_k.field_71466_p, this.field_146297_k.field_71446_o,
					te.pattern[1], this.xoffset + 120, this.yoffset + 24);
		}
		if (te.pattern[2] != null) {
			this.renderItem.func_77015_a(this.field_146297_k.field_71466_p, this.field_146297_k.field_71446_o,
					te.pattern[2], this.xoffset + 170, this.yoffset + 24);
		}
	}

	public String getName() {
		return null;
	}

	/**
	 * Builds a new location on each call; the background pass calls this twice per frame, before
	 * and after the fluid texture is bound.
	 */
	public ResourceLocation getResourceLocation() {
		return new ResourceLocation("mwtechnology", "textures/gui/guilegendaryreplicator.png");
	}
}
