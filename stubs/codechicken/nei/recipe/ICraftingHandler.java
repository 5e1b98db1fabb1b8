// Stand-in for NotEnoughItems' ICraftingHandler (host not served by any registry).
package codechicken.nei.recipe;

public interface ICraftingHandler extends IRecipeHandler {
	ICraftingHandler getRecipeHandler(String outputId, Object... results);
}
