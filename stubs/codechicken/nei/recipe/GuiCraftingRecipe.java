// Stand-in for NotEnoughItems' recipe page: the registered handlers and the lookup NEI runs when a recipe is asked for (host not served by any registry).
package codechicken.nei.recipe;

import java.util.ArrayList;

public class GuiCraftingRecipe {
	public static final ArrayList<ICraftingHandler> craftinghandlers = new ArrayList<>();

	/** The handlers NEI would show for outputId ("item" with an ItemStack, or a handler's overlay id): new instances with recipes loaded, empty ones left out. */
	public static ArrayList<ICraftingHandler> getCraftingHandlers(String outputId, Object... results) {
		ArrayList<ICraftingHandler> found = new ArrayList<>();
		for (ICraftingHandler h : craftinghandlers) {
			ICraftingHandler loaded = h.getRecipeHandler(outputId, results);
			if (loaded.numRecipes() > 0) found.add(loaded);
		}
		return found;
	}
}
