// Stand-in for IndustrialCraft 2's BasicMachineRecipeManager (host not served by any registry).
package ic2.core;

import ic2.api.recipe.IMachineRecipeManager;
import ic2.api.recipe.IRecipeInput;
import ic2.api.recipe.RecipeOutput;
import ic2.core.util.StackUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class BasicMachineRecipeManager implements IMachineRecipeManager {
	private final Map<IRecipeInput, RecipeOutput> recipes = new LinkedHashMap<IRecipeInput, RecipeOutput>();

	public void addRecipe(IRecipeInput input, NBTTagCompound metadata, ItemStack... outputs) {
		if (input == null) throw new NullPointerException("The recipe input is null");
		if (outputs == null || outputs.length == 0) throw new IllegalArgumentException("The recipe has no output");
		List<ItemStack> items = new ArrayList<ItemStack>();
		for (ItemStack out : outputs) {
			if (out == null) throw new NullPointerException("The recipe output is null");
			items.add(out.func_77946_l());
		}
		for (ItemStack stack : input.getInputs()) {
			if (getOutputFor(StackUtil.copyWithSize(stack, Integer.MAX_VALUE), false) != null) throw new RuntimeException("ambiguous recipe: " + input + " -> " + items);
		}
		recipes.put(input, new RecipeOutput(metadata, items));
	}

	public RecipeOutput getOutputFor(ItemStack input, boolean adjustInput) {
		if (input == null) return null;
		for (Map.Entry<IRecipeInput, RecipeOutput> e : recipes.entrySet()) {
			IRecipeInput in = e.getKey();
			if (!in.matches(input)) continue;
			if (input.field_77994_a < in.getAmount()) return null;
			if (adjustInput) input.field_77994_a -= in.getAmount();
			return e.getValue();
		}
		return null;
	}

	public Map<IRecipeInput, RecipeOutput> getRecipes() {
		return recipes;
	}
}
