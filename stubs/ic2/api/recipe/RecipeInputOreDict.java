// Stand-in for IndustrialCraft 2's RecipeInputOreDict (host not served by any registry).
package ic2.api.recipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class RecipeInputOreDict implements IRecipeInput {
	public final String input;
	public final int amount;

	public RecipeInputOreDict(String input) {
		this(input, 1);
	}

	public RecipeInputOreDict(String input, int amount) {
		this.input = input;
		this.amount = amount;
	}

	public boolean matches(ItemStack subject) {
		if (subject == null) return false;
		for (ItemStack ore : OreDictionary.getOres(input)) {
			if (ore.func_77973_b() == subject.func_77973_b()
					&& (ore.func_77960_j() == OreDictionary.WILDCARD_VALUE || ore.func_77960_j() == subject.func_77960_j())) return true;
		}
		return false;
	}

	public int getAmount() {
		return amount;
	}

	public List<ItemStack> getInputs() {
		return new ArrayList<ItemStack>(OreDictionary.getOres(input));
	}

	public boolean equals(Object o) {
		return o instanceof RecipeInputOreDict && ((RecipeInputOreDict) o).input.equals(input) && ((RecipeInputOreDict) o).amount == amount;
	}

	public int hashCode() {
		return input.hashCode() * 31 + amount;
	}

	public String toString() {
		return "RInputOreDict<" + amount + "*" + input + ">";
	}
}
