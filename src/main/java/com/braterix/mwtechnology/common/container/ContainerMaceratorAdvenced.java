/*
 * Builds the slot layout for the iridium and neutron macerator GUIs on top of the electric
 * container base, picking coordinates by the tile's concrete type. Each branch adds input slots in
 * a three-row grid, output slots in a four-row grid, and four upgrade slots in a column. It then
 * adds any extra output slots in a row, the 27 main player inventory slots and the 9 hotbar slots.
 * A tile of neither type gets no slots from this class.
 */
package com.braterix.mwtechnology.common.container;

import com.braterix.mwtechnology.common.container.containerMythical.ContainerMythicalElectric;
import com.braterix.mwtechnology.common.tile.tileCommon.TileEntityMaceratorAdvenced;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityIridiumMacerator;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityNeutronMacerator;

import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;

public class ContainerMaceratorAdvenced<T extends TileEntityMaceratorAdvenced>
		extends ContainerMythicalElectric<T> {

	public ContainerMaceratorAdvenced(EntityPlayer entityPlayer, T tileentity) {
		// Supplies a 197 by 255 GUI size and default positions to the full constructor.
		this(entityPlayer, tileentity, 197, 255, 56, 17, 116, 35, 175, 25);
	}

	public ContainerMaceratorAdvenced(EntityPlayer entityPlayer, T tileentity,
			int inventoryWidth, int inventoryHeight, int inputX, int inputY,
			int outputX, int outputY, int upgradeX, int upgradeY) {
		super(entityPlayer, tileentity, inventoryWidth, inventoryHeight);
		if (tileentity instanceof TileEntityIridiumMacerator) {
			// Slot
			// Input Slot
			if (tileentity.inputSlot != null) {
				// index walks the input array in order while i and j place each entry, and each
				// array entry contributes its own slot 0. Example: with 9 inputs there are 9/3 = 3
				// columns, so entry 4 lands at i=1, j=1, which is x=39, y=50.
				int index = 0;
				int verticalSpot = 3;
				for (int i = 0; i < verticalSpot; i++) {
					// The column count uses integer division, so only the first 3*(length/3)
					// entries get grid slots.
					for (int j = 0; j < tileentity.inputSlot.length / verticalSpot; j++) {
						this.func_75146_a(new SlotInvSlot(
								tileentity.inputSlot[index], 0, 21 + 18 * j,
								32 + 18 * i));
						index++;
					}
				}
			}
			// Output Slot
			if (tileentity.outputSlot != null) {
				// All output slots index into one inventory object, counting up from 0. Example: a
				// size of 8 gives 2 columns, and index 5 sits at i=2, j=1, which is x=83, y=61.
				int index = 0;
				int verticalSpot = 4;
				for (int i = 0; i < verticalSpot; i++) {
					for (int j = 0; j < tileentity.outputSlot.size()
							/ verticalSpot; j++) {
						this.func_75146_a(new SlotInvSlot(
								tileentity.outputSlot, index, 65 + 18 * j,
								25 + 18 * i));
						index++;
					}
				}
			}

			// Exactly four upgrade slots, indices 0 to 3, are stacked in a column at x=175.
			for (int i = 0; i < 4; i++) {
				this.func_75146_a(new SlotInvSlot(tileentity.upgradeSlot, i,
						175, 25 + i * 18));
			}

			if (tileentity.extraOutputSlot != null) {
				for (int i = 0; i < tileentity.extraOutputSlot.size(); i++) {
					this.func_75146_a(new SlotInvSlot(
							tileentity.extraOutputSlot, i,
							65 + 18 * i, 99));
				}
			}

			// invSlot
			for (int i = 0; i < 3; i++) {
				for (int j = 0; j < 9; j++) {
					// Player inventory indices 9 to 35 form the main grid. j + i*9 + 9 maps row i,
					// column j, so row 2, column 0 is index 27.
					this.func_75146_a(new Slot(entityPlayer.field_71071_by, j
							+ i * 9 + 9, 25 + j * 18, 126 + i * 18));
				}
			}
			for (int i = 0; i < 9; i++) {
				// Indices 0 to 8 are the hotbar, placed in one row below the main grid.
				this.func_75146_a(new Slot(entityPlayer.field_71071_by, i,
						25 + i * 18, 184));
			}
		}
		// Same structure as the iridium branch with shifted offsets: the first input is at
		// (22,35), outputs start at x=83, and upgrades sit at x=196.
		if (tileentity instanceof TileEntityNeutronMacerator) {
			// Slot
			// Input Slot
			if (tileentity.inputSlot != null) {
				int index = 0;
				int verticalSpot = 3;
				for (int i = 0; i < verticalSpot; i++) {
					for (int j = 0; j < tileentity.inputSlot.length / verticalSpot; j++) {
						this.func_75146_a(new SlotInvSlot(
								tileentity.inputSlot[index], 0, 22 + 18
										* j, 35 + 18 * i));
						index++;
					}
				}
			}
			// Output Slot
			if (tileentity.outputSlot != null) {
				int index = 0;
				int verticalSpot = 4;
				for (int i = 0; i < verticalSpot; i++) {
					for (int j = 0; j < tileentity.outputSlot.size()
							/ verticalSpot; j++) {
						this.func_75146_a(new SlotInvSlot(
								tileentity.outputSlot, index, 83 + 18 * j,
								28 + 18 * i));
						index++;
					}
				}
			}

			for (int i = 0; i < 4; i++) {
				this.func_75146_a(new SlotInvSlot(tileentity.upgradeSlot, i,
						196, 28 + i * 18));
			}

			if (tileentity.extraOutputSlot != null) {
				for (int i = 0; i < tileentity.extraOutputSlot.size(); i++) {
					this.func_75146_a(new SlotInvSlot(
							tileentity.extraOutputSlot, i, 83
									+ 18 * i, 104));
				}
			}

			// invSlot
			for (int i = 0; i < 3; i++) {
				for (int j = 0; j < 9; j++) {
					this.func_75146_a(new Slot(entityPlayer.field_71071_by, j
							+ i * 9 + 9, 36 + j * 18, 132 + i * 18));
				}
			}
			for (int i = 0; i < 9; i++) {
				this.func_75146_a(new Slot(entityPlayer.field_71071_by, i,
						36 + i * 18, 190));
			}
		}
	}

	@Override
	public List<String> getNetworkedFields() {
		// These names refer to tile fields that are synced to the client so the GUI can draw
		// progress, stored energy and energy rates.
		List<String> ret = super.getNetworkedFields();
		ret.add("guiProgress");
		ret.add("energy");
		ret.add("maxEnergy");
		ret.add("energyOutput");
		ret.add("energyConsume");
		return ret;
	}

}
