/*
 * Machine block whose factory makes a new TileEntityMythicalRolling for each block.
 */
package com.braterix.mwtechnology.common.block;

import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalRolling;

public class MythicalRolling extends BlockMachineBase {

	public MythicalRolling(String id) {
		super(id, TileEntityMythicalRolling::new);
	}
}
