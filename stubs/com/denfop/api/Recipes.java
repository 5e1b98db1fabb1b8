// Stand-in for IndustrialUpgrade's recipe manager holder (host not served by any registry).
package com.denfop.api;

import ic2.api.recipe.IMachineRecipeManager;

public class Recipes {
	public static IMachineRecipeManager macerator;
	public static IMachineRecipeManager molecular;
}
