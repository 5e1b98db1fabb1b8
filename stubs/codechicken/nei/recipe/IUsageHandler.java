// Stand-in for NotEnoughItems' IUsageHandler (host not served by any registry).
package codechicken.nei.recipe;

public interface IUsageHandler extends IRecipeHandler {
	IUsageHandler getUsageHandler(String inputId, Object... ingredients);
}
