// Stand-in for Forge 1.7.10's FluidContainerRegistry: filled/empty container pairs (host not served by any registry).
package net.minecraftforge.fluids;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class FluidContainerRegistry {
	static class FluidContainerData {
		public final FluidStack fluid;
		public final ItemStack filledContainer, emptyContainer;

		FluidContainerData(FluidStack fluid, ItemStack filledContainer, ItemStack emptyContainer) {
			this.fluid = fluid;
			this.filledContainer = filledContainer;
			this.emptyContainer = emptyContainer;
		}
	}

	private static final List<FluidContainerData> data = new ArrayList<FluidContainerData>();

	/** Forge's own registrations at start: the vanilla water and lava buckets. */
	static {
		registerFluidContainer(new FluidStack(FluidRegistry.WATER, 1000), new ItemStack(Items.field_151131_as), new ItemStack(Items.field_151133_ar));
		registerFluidContainer(new FluidStack(FluidRegistry.LAVA, 1000), new ItemStack(Items.field_151129_at), new ItemStack(Items.field_151133_ar));
	}

	/** Records copies of the pair; false if the filled container is already known. */
	public static synchronized boolean registerFluidContainer(FluidStack stack, ItemStack filled, ItemStack empty) {
		if (stack == null || filled == null) throw new IllegalArgumentException("Invalid fluid container data - a parameter was null.");
		if (filled(filled) != null) return false;
		data.add(new FluidContainerData(stack.copy(), filled.func_77946_l(), empty == null ? null : empty.func_77946_l()));
		return true;
	}

	private static boolean same(ItemStack a, ItemStack b) {
		return a != null && b != null && a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j();
	}

	private static FluidContainerData filled(ItemStack stack) {
		for (FluidContainerData d : data) if (same(d.filledContainer, stack)) return d;
		return null;
	}

	/** The fluid a filled container holds (a copy), null if the stack is no filled container. */
	public static FluidStack getFluidForFilledItem(ItemStack container) {
		FluidContainerData d = filled(container);
		return d == null ? null : d.fluid.copy();
	}

	/** The empty container left after draining a filled one, null if none. */
	public static ItemStack drainFluidContainer(ItemStack container) {
		FluidContainerData d = filled(container);
		return d == null || d.emptyContainer == null ? null : d.emptyContainer.func_77946_l();
	}

	/** The amount a filled container holds, or what an empty one can take; 0 if unknown. */
	public static int getContainerCapacity(ItemStack container) {
		FluidContainerData d = filled(container);
		if (d != null) return d.fluid.amount;
		for (FluidContainerData e : data) if (same(e.emptyContainer, container)) return e.fluid.amount;
		return 0;
	}

	public static boolean isFilledContainer(ItemStack container) { return filled(container) != null; }
}
