/*
 * Machine block whose tile is a new TileEntityMythicalBreaker.
 */
package com.braterix.mwtechnology.common.block;

import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalBreaker;

public class MythicalBreaker extends BlockMachineBase {

	public MythicalBreaker(String id) {
		super(id, TileEntityMythicalBreaker::new);
	}

	// drawn by its tile renderer
	@Override
	public int func_149645_b() {
		// -1 skips the normal block drawing.
		return -1;
	}

	@Override
	public boolean func_149662_c() {
		// Not an opaque cube, so adjacent faces still render.
		return false;
	}
}
