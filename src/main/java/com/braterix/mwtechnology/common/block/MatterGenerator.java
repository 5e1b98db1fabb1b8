/*
 * Machine block for the matter generator tiers, choosing the tile by id: naturalMatter,
 * heavenlyMatter and cosmicMatter each get their own, and any other id gets the infinite tier.
 */
package com.braterix.mwtechnology.common.block;

import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityCosmicMatter;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityHeavenlyMatter;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityInfiniteMatter;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityNaturalMatter;

public class MatterGenerator extends BlockMachineBase {

	public MatterGenerator(String id) {
		super(id, id.equals("naturalMatter") ? TileEntityNaturalMatter::new
				: id.equals("heavenlyMatter") ? TileEntityHeavenlyMatter::new
				: id.equals("cosmicMatter") ? TileEntityCosmicMatter::new : TileEntityInfiniteMatter::new);
	}

	// drawn by its tile renderer
	@Override
	public int func_149645_b() {
		// -1 stops the world renderer from drawing it as a normal block.
		return -1;
	}

	@Override
	public boolean func_149662_c() {
		// Not an opaque cube, so the faces of neighbouring blocks beside it are still drawn.
		return false;
	}
}
