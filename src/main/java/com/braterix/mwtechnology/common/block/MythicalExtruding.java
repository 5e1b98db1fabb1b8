/*
 * Machine block whose factory makes a new TileEntityMythicalExtruding for each block.
 */
package com.braterix.mwtechnology.common.block;

import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalExtruding;

public class MythicalExtruding extends BlockMachineBase {

	public MythicalExtruding(String id) {
		super(id, TileEntityMythicalExtruding::new);
	}
}
