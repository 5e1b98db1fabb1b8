/*
 * Machine block whose factory makes a new TileEntityMythicalCutting for each block.
 */
package com.braterix.mwtechnology.common.block;

import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalCutting;

public class MythicalCutting extends BlockMachineBase {

	public MythicalCutting(String id) {
		super(id, TileEntityMythicalCutting::new);
	}
}
