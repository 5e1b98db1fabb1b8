// Stand-in for IndustrialCraft 2's RecipeOutput (host not served by any registry).
package ic2.api.recipe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public final class RecipeOutput {
	public final List<ItemStack> items;
	public final NBTTagCompound metadata;

	public RecipeOutput(NBTTagCompound metadata, List<ItemStack> items) {
		this.metadata = metadata;
		this.items = items;
	}

	public RecipeOutput(NBTTagCompound metadata, ItemStack... items) {
		this(metadata, new ArrayList<ItemStack>(Arrays.asList(items)));
	}

	public String toString() {
		return "ROutput<" + items + "," + metadata + ">";
	}
}
