// Stand-in for IndustrialCraft 2's TileEntityBlock (host not served by any registry).
package ic2.core.block;

import ic2.core.IC2;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileEntityBlock extends TileEntity {
	public boolean loaded;
	private boolean active;
	private short facing;

	public void func_145845_h() {
		IC2.platform.world = field_145850_b;
		// Here onLoaded runs on the first update tick, whereas the real IndustrialCraft 2
		// TileEntityBlock schedules it from validate through a world tick callback.
		if (!loaded) {
			loaded = true;
			onLoaded();
		}
		if (field_145850_b != null && field_145850_b.field_72995_K) updateEntityClient();
		else updateEntityServer();
	}

	public void onLoaded() {
		loaded = true;
	}

	public void onUnloaded() {
		loaded = false;
	}

	protected void updateEntityServer() {
	}

	protected void updateEntityClient() {
	}

	public void func_145843_s() {
		if (loaded) {
			loaded = false;
			onUnloaded();
		}
		super.func_145843_s();
	}

	public boolean getActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
		IC2.network.get().updateTileEntityField(this, "active");
	}

	public short getFacing() {
		return facing;
	}

	public void setFacing(short facing) {
		this.facing = facing;
		IC2.network.get().updateTileEntityField(this, "facing");
	}

	public List<String> getNetworkedFields() {
		List<String> ret = new ArrayList<String>();
		ret.add("active");
		ret.add("facing");
		return ret;
	}

	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		active = nbt.func_74767_n("active");
		facing = nbt.func_74765_d("facing");
	}

	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		nbt.func_74757_a("active", active);
		nbt.func_74777_a("facing", facing);
	}
}
