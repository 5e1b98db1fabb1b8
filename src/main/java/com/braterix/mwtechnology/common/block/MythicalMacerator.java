/*
 * Machine block whose factory makes a new TileEntityMythicalMacerator for each block.
 */
package com.braterix.mwtechnology.common.block;

import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalMacerator;

public class MythicalMacerator extends BlockMachineBase {

	public MythicalMacerator(String id) {
		super(id, TileEntityMythicalMacerator::new);
	}
}
