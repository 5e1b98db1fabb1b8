// Stand-in for NotEnoughItems' IRecipeHandler (host not served by any registry).
package codechicken.nei.recipe;

import codechicken.nei.PositionedStack;
import java.util.List;

public interface IRecipeHandler {
	String getRecipeName();

	int numRecipes();

	void drawBackground(int recipe);

	void drawForeground(int recipe);

	List<PositionedStack> getIngredientStacks(int recipe);

	List<PositionedStack> getOtherStacks(int recipe);

	PositionedStack getResultStack(int recipe);

	void onUpdate();
}
