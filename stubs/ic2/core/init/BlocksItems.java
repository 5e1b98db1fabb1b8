// Stand-in for IndustrialCraft 2's BlocksItems (host not served by any registry): IC2's items and fluids made at its start.
package ic2.core.init;

import ic2.api.item.IC2Items;
import ic2.core.item.ItemIC2;
import ic2.core.item.upgrade.ItemUpgradeModule;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

public class BlocksItems {
	private static final Map<InternalName, Fluid> fluids = new EnumMap<InternalName, Fluid>(InternalName.class);

	/**
	 * Only the UU-matter fluid, the upgrade item, the cells and UU-matter are made here. IC2's own
	 * init also creates its blocks and its other items and fluids.
	 */
	public static void init() {
		if (!fluids.isEmpty()) return;
		FluidRegistry.registerFluid(new Fluid("ic2uumatter") {
			public String getLocalizedName() {
				String s = StatCollector.func_74838_a(getUnlocalizedName());
				return s == null || s.equals(getUnlocalizedName()) ? "UU-Matter" : s;
			}
		});
		Fluid uu = FluidRegistry.getFluid("ic2uumatter");
		fluids.put(InternalName.fluidUuMatter, uu);

		ItemIC2 upgrade = new ItemUpgradeModule();
		ItemIC2 cell = new ItemIC2(InternalName.itemCellEmpty, "Empty Cell", "Water Cell", "Lava Cell", "UU-Matter Cell");
		ItemIC2 matter = new ItemIC2(InternalName.itemMatter, "UU-Matter");

		IC2Items.register("overclockerUpgrade", new ItemStack(upgrade, 1, ItemUpgradeModule.OVERCLOCKER));
		IC2Items.register("transformerUpgrade", new ItemStack(upgrade, 1, ItemUpgradeModule.TRANSFORMER));
		IC2Items.register("energyStorageUpgrade", new ItemStack(upgrade, 1, ItemUpgradeModule.ENERGY_STORAGE));
		IC2Items.register("ejectorUpgrade", new ItemStack(upgrade, 1, ItemUpgradeModule.EJECTOR));
		IC2Items.register("cell", new ItemStack(cell, 1, 0));
		IC2Items.register("waterCell", new ItemStack(cell, 1, 1));
		IC2Items.register("lavaCell", new ItemStack(cell, 1, 2));
		IC2Items.register("uuMatterCell", new ItemStack(cell, 1, 3));
		IC2Items.register("matter", new ItemStack(matter, 1, 0));

		ItemStack empty = new ItemStack(cell, 1, 0);
		FluidContainerRegistry.registerFluidContainer(new FluidStack(FluidRegistry.WATER, 1000), new ItemStack(cell, 1, 1), empty);
		FluidContainerRegistry.registerFluidContainer(new FluidStack(FluidRegistry.LAVA, 1000), new ItemStack(cell, 1, 2), empty);
		FluidContainerRegistry.registerFluidContainer(new FluidStack(uu, 1000), new ItemStack(cell, 1, 3), empty);
	}

	public static Fluid getFluid(InternalName name) {
		return fluids.get(name);
	}
}
