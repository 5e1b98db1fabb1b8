// Stand-in for IndustrialCraft 2's IRecipeInput (host not served by any registry).
package ic2.api.recipe;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface IRecipeInput {
	boolean matches(ItemStack subject);

	int getAmount();

	List<ItemStack> getInputs();
}
