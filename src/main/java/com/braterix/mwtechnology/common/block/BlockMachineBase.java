/*
 * Shared machine block: named after its registry name, with its icon at
 * textures/blocks/<name>.png, in the mod's creative tab; makes its tile from the given factory
 * and opens the tile's screen when used; when placed, the tile faces the player, as IC2's machines
 * do.
 */
package com.braterix.mwtechnology.common.block;

import com.braterix.mwtechnology.CreativeTab;

import ic2.core.IC2;
import ic2.core.IHasGui;
import ic2.core.block.TileEntityBlock;

import java.util.function.Supplier;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockMachineBase extends BlockContainer {

	public final String id;
	private final Supplier<? extends TileEntity> tile;

	protected BlockMachineBase(String id, Supplier<? extends TileEntity> tile) {
		super(Material.field_151573_f);
		this.id = id;
		this.tile = tile;
		this.func_149663_c(id);
		this.func_149658_d("mwtechnology:" + id);
		this.func_149647_a(CreativeTab.INSTANCE);
		this.func_149711_c(3.0F);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return tile.get();
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		TileEntity te = world.func_147438_o(x, y, z);
		if (te instanceof TileEntityBlock) {
			// The player's heading (south, west, north, east) turns the front towards the player.
			int heading = (int) Math.floor(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
			((TileEntityBlock) te).setFacing(new short[] {2, 5, 3, 4}[heading]);
		}
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		TileEntity te = world.func_147438_o(x, y, z);
		if (!(te instanceof IHasGui)) {
			return false;
		}
		return !IC2.platform.isSimulating() || IC2.platform.launchGui(player, (IHasGui) te);
	}
}
