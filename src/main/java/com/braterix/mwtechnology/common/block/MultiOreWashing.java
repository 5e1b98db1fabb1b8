/*
 * Block for the ore washer tiers: advOreWashing and impOreWashing get their own tiles, and any
 * other id gets TileEntityPerOreWashing.
 */
package com.braterix.mwtechnology.common.block;

import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityAdvOreWashing;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityImpOreWashing;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityPerOreWashing;

public class MultiOreWashing extends BlockMachineBase {

	public MultiOreWashing(String id) {
		super(id, id.equals("advOreWashing") ? TileEntityAdvOreWashing::new
				: id.equals("impOreWashing") ? TileEntityImpOreWashing::new : TileEntityPerOreWashing::new);
	}
}
