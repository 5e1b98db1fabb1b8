/*
 * Slot layout for the three centrifuge tiers on a multi-electric container base, which also
 * receives the discharge slot position. The tier is picked by instanceof. Each tier stacks a fixed
 * number of input slots in one column and fills an output grid three rows high. Outputs are only
 * added when inputSlot is non-null. After the tier branch, every tile gets four upgrade slots and
 * the player inventory in fixed places. getNetworkedFields adds progress and energy for syncing.
 */
package com.braterix.mwtechnology.common.container;

import com.braterix.mwtechnology.common.container.containerMythical.ContainerMultiElectric;
import com.braterix.mwtechnology.common.tile.tileCommon.TileEntityMultiCentrifuge;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityAdvCentrifuge;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityImpCentrifuge;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityPerCentrifuge;

import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;

public class ContainerMultiCentrifuge<T extends TileEntityMultiCentrifuge>
		extends ContainerMultiElectric<T> {

	public ContainerMultiCentrifuge(EntityPlayer entityPlayer, T tileentity) {
		// Default GUI size is 197 by 255, with the discharge slot at (56,53).
		this(entityPlayer, tileentity, 197, 255, 56, 53, 56, 17, 116, 35, 60,
				133);
	}

	public ContainerMultiCentrifuge(EntityPlayer entityPlayer, T tileentity,
			int inventoryWidth, int inventoryHeight, int dischargeX,
			int dischargeY, int inputX, int inputY, int outputX, int outputY,
			int upgradeX, int upgradeY) {
		super(entityPlayer, tileentity, inventoryWidth, inventoryHeight,
				dischargeX, dischargeY);

		if (tileentity instanceof TileEntityAdvCentrifuge) {
			// With one input column, the array index i*1+j is just the row i, so this tier reads
			// inputSlot[0] and inputSlot[1].
			int inputSlotsY = 2;
			int outputSlotsLine = 3;
			int inputSlotsX = 1;
			// outputSlotCount / outputSlotsLine gives the columns per row: 6/3 = 2 here, 9/3 = 3
			// for the improved tier and 12/3 = 4 for the perfect tier.
			int outputSlotCount = 6;

			// inputSlot
			if (tileentity.inputSlot != null) {
				for (int i = 0; i < inputSlotsY; i++) {
					for (int j = 0; j < inputSlotsX; j++) {
						this.func_75146_a(new SlotInvSlot(
								tileentity.inputSlot[(i * 1 + j)], 0, 18 + j
										* 18, 30 + i * 18));
					}
				}
				// outputSlot
				if (tileentity.outputSlot != null) {
					int index = 0;
					for (int i = 0; i < outputSlotsLine; i++) {
						for (int j = 0; j < outputSlotCount / outputSlotsLine; j++) {
							// index only advances when a slot is added, and adding stops at
							// outputSlot.size(), so a smaller inventory fills the grid row by row.
							// Example: index 3 is at i=1, j=1, which is x=124, y=36.
							if (index < tileentity.outputSlot.size()) {
								this.func_75146_a(new SlotInvSlot(
										tileentity.outputSlot, index++, 106 + j
												* 18, 18 + i * 18));
							}
						}
					}
				}
			}
		} else if (tileentity instanceof TileEntityImpCentrifuge) {
			int inputSlotsY = 3;
			int inputSlotsX = 1;
			int outputSlotsLine = 3;
			int outputSlotCount = 9;
			// inputSlot
			if (tileentity.inputSlot != null) {
				for (int i = 0; i < inputSlotsY; i++) {
					for (int j = 0; j < inputSlotsX; j++) {
						this.func_75146_a(new SlotInvSlot(
								tileentity.inputSlot[(i * 1 + j)], 0, 12 + j
										* 18, 19 + i * 18));
					}
				}
				// outputSlot
				if (tileentity.outputSlot != null) {
					int index = 0;
					for (int i = 0; i < outputSlotsLine; i++) {
						for (int j = 0; j < outputSlotCount / outputSlotsLine; j++) {
							if (index < tileentity.outputSlot.size()) {
								this.func_75146_a(new SlotInvSlot(
										tileentity.outputSlot, index++, 88 + j
												* 18, 18 + i * 18));
							}
						}
					}
				}
			}
		} else if (tileentity instanceof TileEntityPerCentrifuge) {
			int inputSlotsY = 4;
			int inputSlotsX = 1;
			int outputSlotsLine = 3;
			int outputSlotCount = 12;
			// inputSlot
			if (tileentity.inputSlot != null) {
				for (int i = 0; i < inputSlotsY; i++) {
					for (int j = 0; j < inputSlotsX; j++) {
						this.func_75146_a(new SlotInvSlot(
								tileentity.inputSlot[(i * 1 + j)], 0, 8 + j
										* 18, 7 + i * 18));
					}
				}
				// outputSlot
				if (tileentity.outputSlot != null) {
					int index = 0;
					for (int i = 0; i < outputSlotsLine; i++) {
						for (int j = 0; j < outputSlotCount / outputSlotsLine; j++) {
							if (index < tileentity.outputSlot.size()) {
								this.func_75146_a(new SlotInvSlot(
										tileentity.outputSlot, index++, 76 + j
												* 18, 18 + i * 18));
							}
						}
					}
				}
			}
		}

		// Added for every tile, even one that matched no tier, at x=152.
		for (int i = 0; i < 4; i++) {
			this.func_75146_a(new SlotInvSlot(tileentity.upgradeSlot, i, 152,
					8 + i * 18));
		}

		// invSlot
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 9; j++) {
				// Main inventory rows sit at y=84, 102 and 120, covering indices 9 to 35.
				this.func_75146_a(new Slot(entityPlayer.field_71071_by, j + i
						* 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}
		for (int i = 0; i < 9; i++) {
			// Hotbar indices 0 to 8 sit in one row at y=142.
			this.func_75146_a(new Slot(entityPlayer.field_71071_by, i,
					8 + i * 18, 142));
		}
	}

	@Override
	public List<String> getNetworkedFields() {
		// Only progress and stored energy are synced here, not the energy rate fields that the
		// macerator container adds.
		List<String> ret = super.getNetworkedFields();
		ret.add("guiProgress");
		ret.add("energy");
		ret.add("maxEnergy");
		return ret;
	}

}
