/*
 * Block for the centrifuge tiers: advCentrifuge and impCentrifuge get their own tiles, and any
 * other id gets TileEntityPerCentrifuge.
 */
package com.braterix.mwtechnology.common.block;

import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityAdvCentrifuge;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityImpCentrifuge;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityPerCentrifuge;

public class MultiCentrifuge extends BlockMachineBase {

	public MultiCentrifuge(String id) {
		super(id, id.equals("advCentrifuge") ? TileEntityAdvCentrifuge::new
				: id.equals("impCentrifuge") ? TileEntityImpCentrifuge::new : TileEntityPerCentrifuge::new);
	}
}
