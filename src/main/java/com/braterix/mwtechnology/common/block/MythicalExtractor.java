/*
 * Machine block whose factory makes a new TileEntityMythicalExtractor for each block.
 */
package com.braterix.mwtechnology.common.block;

import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalExtractor;

public class MythicalExtractor extends BlockMachineBase {

	public MythicalExtractor(String id) {
		super(id, TileEntityMythicalExtractor::new);
	}
}
