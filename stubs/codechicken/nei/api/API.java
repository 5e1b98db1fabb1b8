// Stand-in for NotEnoughItems' API: handlers and item list entries are kept in lists (host not served by any registry).
package codechicken.nei.api;

import codechicken.nei.recipe.GuiCraftingRecipe;
import codechicken.nei.recipe.GuiUsageRecipe;
import codechicken.nei.recipe.ICraftingHandler;
import codechicken.nei.recipe.IUsageHandler;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;

public class API {
	public static final List<ItemStack> itemListEntries = new ArrayList<>();

	/** A handler of a class already registered is ignored, as NEI does. */
	public static void registerRecipeHandler(ICraftingHandler handler) {
		if (GuiCraftingRecipe.craftinghandlers.stream().noneMatch(h -> h.getClass() == handler.getClass()))
			GuiCraftingRecipe.craftinghandlers.add(handler);
	}

	public static void registerUsageHandler(IUsageHandler handler) {
		if (GuiUsageRecipe.usagehandlers.stream().noneMatch(h -> h.getClass() == handler.getClass()))
			GuiUsageRecipe.usagehandlers.add(handler);
	}

	public static void addItemListEntry(ItemStack stack) {
		itemListEntries.add(stack);
	}
}
