// Stand-in for IndustrialCraft 2's IMachineRecipeManager (host not served by any registry).
package ic2.api.recipe;

import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public interface IMachineRecipeManager {
	void addRecipe(IRecipeInput input, NBTTagCompound metadata, ItemStack... outputs);

	RecipeOutput getOutputFor(ItemStack input, boolean adjustInput);

	Map<IRecipeInput, RecipeOutput> getRecipes();
}
