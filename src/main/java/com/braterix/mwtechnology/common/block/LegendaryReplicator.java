/*
 * Machine block whose factory makes a new TileEntityLegendaryReplicator for each placed block.
 */
package com.braterix.mwtechnology.common.block;

import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityLegendaryReplicator;

public class LegendaryReplicator extends BlockMachineBase {

	public LegendaryReplicator(String id) {
		super(id, TileEntityLegendaryReplicator::new);
	}
}
