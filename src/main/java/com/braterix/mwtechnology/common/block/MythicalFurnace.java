/*
 * Machine block whose factory makes a new TileEntityMythicalFurnace for each block.
 */
package com.braterix.mwtechnology.common.block;

import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalFurnace;

public class MythicalFurnace extends BlockMachineBase {

	public MythicalFurnace(String id) {
		super(id, TileEntityMythicalFurnace::new);
	}
}
