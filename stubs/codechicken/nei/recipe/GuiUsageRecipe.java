// Stand-in for NotEnoughItems' usage page: the registered handlers and the lookup NEI runs when usages are asked for (host not served by any registry).
package codechicken.nei.recipe;

import java.util.ArrayList;

public class GuiUsageRecipe {
	public static final ArrayList<IUsageHandler> usagehandlers = new ArrayList<>();

	/** The handlers NEI would show for inputId ("item" with an ItemStack): new instances with usages loaded, empty ones left out. */
	public static ArrayList<IUsageHandler> getUsageHandlers(String inputId, Object... ingredients) {
		ArrayList<IUsageHandler> found = new ArrayList<>();
		for (IUsageHandler h : usagehandlers) {
			IUsageHandler loaded = h.getUsageHandler(inputId, ingredients);
			if (loaded.numRecipes() > 0) found.add(loaded);
		}
		return found;
	}
}
