// Stand-in for IndustrialCraft 2's InvSlotProcessableGeneric (host not served by any registry): an input slot driven by a recipe manager.
package ic2.core.block.invslot;

import ic2.api.recipe.IMachineRecipeManager;
import ic2.api.recipe.RecipeOutput;
import ic2.core.block.TileEntityInventory;
import ic2.core.util.StackUtil;

import net.minecraft.item.ItemStack;

public class InvSlotProcessableGeneric extends InvSlotProcessable {
	public IMachineRecipeManager recipeManager;

	public InvSlotProcessableGeneric(TileEntityInventory base, String name, int oldStartIndex, int count, IMachineRecipeManager recipeManager) {
		super(base, name, oldStartIndex, count);
		this.recipeManager = recipeManager;
	}

	public boolean accepts(ItemStack stack) {
		return stack != null && recipeManager != null && recipeManager.getOutputFor(StackUtil.copyWithSize(stack, Integer.MAX_VALUE), false) != null;
	}

	public RecipeOutput process() {
		ItemStack input = get();
		return input == null || recipeManager == null ? null : recipeManager.getOutputFor(input, false);
	}

	public void consume() {
		ItemStack input = get();
		if (input == null || recipeManager == null) return;
		recipeManager.getOutputFor(input, true);
		if (input.field_77994_a <= 0) put(null);
		else onChanged();
	}
}
