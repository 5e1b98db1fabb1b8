/*
 * Machine block whose factory makes a new TileEntityMythicalCompressor for each block.
 */
package com.braterix.mwtechnology.common.block;

import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalCompressor;

public class MythicalCompressor extends BlockMachineBase {

	public MythicalCompressor(String id) {
		super(id, TileEntityMythicalCompressor::new);
	}
}
