/*
 * Slot layout for the three ore washing tiers, on a multi-electric container whose tile also holds
 * a liquid tank. Fluid, cell and discharge slots are always added first at x=8. Tier-specific
 * input and output slots come next, then four upgrades and the player inventory. The inventory
 * sits lower than in the centrifuge container, leaving room for the tank area. Syncing adds
 * fluidTank to the progress and energy fields.
 */
package com.braterix.mwtechnology.common.container;

import com.braterix.mwtechnology.common.container.containerMythical.ContainerMultiElectric;
import com.braterix.mwtechnology.common.tile.tileCommon.TileEntityLiquidTankMultiMachine;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityAdvOreWashing;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityImpOreWashing;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityPerOreWashing;

import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;

public class ContainerMultiOreWashing<T extends TileEntityLiquidTankMultiMachine>
		extends ContainerMultiElectric<T> {

	public ContainerMultiOreWashing(EntityPlayer entityPlayer, T tileentity) {
		// Same default size and positions as the centrifuge container.
		this(entityPlayer, tileentity, 197, 255, 56, 53, 56, 17, 116, 35, 60,
				133);
	}

	public ContainerMultiOreWashing(EntityPlayer entityPlayer, T tileentity,
			int inventoryWidth, int inventoryHeight, int dischargeX,
			int dischargeY, int inputX, int inputY, int outputX, int outputY,
			int upgradeX, int upgradeY) {
		super(entityPlayer, tileentity, inventoryWidth, inventoryHeight,
				dischargeX, dischargeY);

		// Added before any tier slot, so these three come first among this class's slots, whatever
		// the tier.
		this.func_75146_a(new SlotInvSlot(tileentity.fluidSlot, 0, 8, 12));
		this.func_75146_a(new SlotInvSlot(tileentity.cellSlot, 0, 8, 57));
		this.func_75146_a(new SlotInvSlot(tileentity.dischargeSlot, 0, 8, 95));

		if (tileentity instanceof TileEntityAdvOreWashing) {
			int inputSlotsY = 2;
			int inputSlotsX = 1;
			int outputSlotsLine = 3;
			int outputSlotCount = 6;

			// inputSlot, laid out in a single row
			if (tileentity.inputSlot != null) {
				for (int i = 0; i < inputSlotsY; i++) {
					for (int j = 0; j < inputSlotsX; j++) {
						// With a single column, x = 83 + i*18 lays the inputs out in one
						// horizontal row at y=15, even though the loop counts rows. The second
						// input is at x=101.
						this.func_75146_a(new SlotInvSlot(
								tileentity.inputSlot[(i * 1 + j)], 0, 83 + (i + j)
										* 18, 15));
					}
				}
				// outputSlot
				if (tileentity.outputSlot != null) {
					int index = 0;
					for (int i = 0; i < outputSlotsLine; i++) {
						for (int j = 0; j < outputSlotCount / outputSlotsLine; j++) {
							if (index < tileentity.outputSlot.size()) {
								// Here i moves x and j moves y, so each outer pass fills one
								// column. With 2 per column, index 0 is at (75,60), index 1 at
								// (75,78) and index 2 at (93,60).
								this.func_75146_a(new SlotInvSlot(
										tileentity.outputSlot, index++,
										75 + i * 18, 60 + j * 18));
							}
						}
					}
				}
			}
		} else if (tileentity instanceof TileEntityImpOreWashing) {
			int inputSlotsY = 3;
			int inputSlotsX = 1;
			int outputSlotsLine = 3;
			int outputSlotCount = 9;
			// inputSlot, laid out in a single row
			if (tileentity.inputSlot != null) {
				for (int i = 0; i < inputSlotsY; i++) {
					for (int j = 0; j < inputSlotsX; j++) {
						this.func_75146_a(new SlotInvSlot(
								tileentity.inputSlot[(i * 1 + j)], 0, 75 + (i + j)
										* 18, 15));
					}
				}
				// outputSlot
				if (tileentity.outputSlot != null) {
					int index = 0;
					for (int i = 0; i < outputSlotsLine; i++) {
						for (int j = 0; j < outputSlotCount / outputSlotsLine; j++) {
							if (index < tileentity.outputSlot.size()) {
								// The improved tier fills column by column in the same way, but
								// with three slots per column.
								this.func_75146_a(new SlotInvSlot(
										tileentity.outputSlot, index++,
										75 + i * 18, 60 + j * 18));
							}
						}
					}
				}
			}
		} else if (tileentity instanceof TileEntityPerOreWashing) {
			int inputSlotsY = 4;
			int inputSlotsX = 1;
			int outputSlotsLine = 3;
			int outputSlotCount = 12;
			// inputSlot, laid out in a single row
			if (tileentity.inputSlot != null) {
				for (int i = 0; i < inputSlotsY; i++) {
					for (int j = 0; j < inputSlotsX; j++) {
						this.func_75146_a(new SlotInvSlot(
								tileentity.inputSlot[(i * 1 + j)], 0, 67 + (i + j)
										* 18, 14));
					}
				}
				// outputSlot
				if (tileentity.outputSlot != null) {
					int index = 0;
					for (int i = 0; i < outputSlotsLine; i++) {
						for (int j = 0; j < outputSlotCount / outputSlotsLine; j++) {
							if (index < tileentity.outputSlot.size()) {
								// The perfect tier fills row by row instead: four slots per row
								// starting at (67,59), with index 4 at (67,77).
								this.func_75146_a(new SlotInvSlot(
										tileentity.outputSlot, index++, 67 + j
												* 18, 59 + i * 18));
							}
						}
					}
				}
			}
		}

		for (int i = 0; i < 4; i++) {
			// Four upgrade slots at x=152 for every tile, matched or not.
			this.func_75146_a(new SlotInvSlot(tileentity.upgradeSlot, i, 152,
					8 + i * 18));
		}

		// invSlot
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 9; j++) {
				// The main inventory starts at y=119, 35 pixels below the centrifuge layout, and
				// the hotbar sits at y=177.
				this.func_75146_a(new Slot(entityPlayer.field_71071_by, j + i
						* 9 + 9, 8 + j * 18, 119 + i * 18));
			}
		}
		for (int i = 0; i < 9; i++) {
			this.func_75146_a(new Slot(entityPlayer.field_71071_by, i,
					8 + i * 18, 177));
		}
	}

	@Override
	public List<String> getNetworkedFields() {
		List<String> ret = super.getNetworkedFields();
		ret.add("guiProgress");
		ret.add("energy");
		ret.add("maxEnergy");
		// fluidTank is synced so the GUI can show what the tank holds.
		ret.add("fluidTank");
		return ret;
	}

}
