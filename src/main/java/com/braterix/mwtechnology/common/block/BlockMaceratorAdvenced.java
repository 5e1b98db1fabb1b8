/*
 * Machine block for the advanced macerators: the id "iridiumMacerator" gets an iridium macerator
 * tile, and any other id gets a neutron one.
 */
package com.braterix.mwtechnology.common.block;

import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityIridiumMacerator;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityNeutronMacerator;

public class BlockMaceratorAdvenced extends BlockMachineBase {

	public BlockMaceratorAdvenced(String id) {
		super(id, id.equals("iridiumMacerator") ? TileEntityIridiumMacerator::new : TileEntityNeutronMacerator::new);
	}
}
