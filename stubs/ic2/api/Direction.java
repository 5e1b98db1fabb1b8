// Stand-in for IndustrialCraft 2's Direction (host not served by any registry).
package ic2.api;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public enum Direction {
	XN(-1, 0, 0), XP(1, 0, 0), YN(0, -1, 0), YP(0, 1, 0), ZN(0, 0, -1), ZP(0, 0, 1);

	public static final Direction[] directions = values();
	public final int dx, dy, dz;

	Direction(int dx, int dy, int dz) {
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}

	public TileEntity applyToTileEntity(TileEntity te) {
		World world = te.func_145831_w();
		return world == null ? null : world.func_147438_o(te.field_145851_c + dx, te.field_145848_d + dy, te.field_145849_e + dz);
	}
}
