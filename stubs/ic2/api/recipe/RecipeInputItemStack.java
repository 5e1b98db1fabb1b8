// Stand-in for IndustrialCraft 2's RecipeInputItemStack (host not served by any registry).
package ic2.api.recipe;

import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class RecipeInputItemStack implements IRecipeInput {
	public final ItemStack input;
	public final int amount;

	public RecipeInputItemStack(ItemStack input) {
		this(input, input.field_77994_a);
	}

	public RecipeInputItemStack(ItemStack input, int amount) {
		this.input = input.func_77946_l();
		this.amount = amount;
	}

	public boolean matches(ItemStack subject) {
		return subject != null && subject.func_77973_b() == input.func_77973_b()
				&& (input.func_77960_j() == OreDictionary.WILDCARD_VALUE || subject.func_77960_j() == input.func_77960_j());
	}

	public int getAmount() {
		return amount;
	}

	public List<ItemStack> getInputs() {
		return Collections.singletonList(input);
	}

	public boolean equals(Object o) {
		if (!(o instanceof RecipeInputItemStack)) return false;
		RecipeInputItemStack r = (RecipeInputItemStack) o;
		return r.input.func_77973_b() == input.func_77973_b() && r.input.func_77960_j() == input.func_77960_j() && r.amount == amount;
	}

	public int hashCode() {
		return (System.identityHashCode(input.func_77973_b()) * 31 + input.func_77960_j()) * 31 + amount;
	}

	public String toString() {
		return "RInputItemStack<" + input + "*" + amount + ">";
	}
}
