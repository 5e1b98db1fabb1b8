// Stand-in for NotEnoughItems' TemplateRecipeHandler: the lookup flow NEI runs, drawing reduced to text (host not served by any registry).
package codechicken.nei.recipe;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.NEIServerUtils;
import codechicken.nei.PositionedStack;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;

public abstract class TemplateRecipeHandler implements ICraftingHandler, IUsageHandler {
	public ArrayList<CachedRecipe> arecipes = new ArrayList<>();
	public LinkedList<RecipeTransferRect> transferRects = new LinkedList<>();
	public int cycleticks;
	public int ticks;

	public TemplateRecipeHandler() {
		loadTransferRects();
	}

	public static class RecipeTransferRect {
		public Rectangle rect;
		public String outputId;
		public Object[] results;

		public RecipeTransferRect(Rectangle rect, String outputId, Object... results) {
			this.rect = rect;
			this.outputId = outputId;
			this.results = results;
		}
	}

	public abstract class CachedRecipe {
		public CachedRecipe() {}

		public CachedRecipe(TemplateRecipeHandler handler) {}

		public abstract PositionedStack getResult();

		public PositionedStack getIngredient() { return null; }

		public List<PositionedStack> getIngredients() {
			ArrayList<PositionedStack> l = new ArrayList<>();
			if (getIngredient() != null) l.add(getIngredient());
			return l;
		}

		public List<PositionedStack> getOtherStacks() { return new ArrayList<>(); }

		public boolean contains(Collection<PositionedStack> ingredients, ItemStack ingredient) {
			for (PositionedStack s : ingredients) if (s.contains(ingredient)) return true;
			return false;
		}

		/** Narrows each stack that can be the ingredient down to that one permutation. */
		public void setIngredientPermutation(Collection<PositionedStack> ingredients, ItemStack ingredient) {
			for (PositionedStack s : ingredients)
				for (ItemStack p : s.items)
					if (NEIServerUtils.areStacksSameTypeCrafting(ingredient, p)) {
						ItemStack one = p.func_77946_l();
						if (one.func_77960_j() == NEIServerUtils.WILDCARD) one.func_77964_b(ingredient.func_77960_j());
						s.items = new ItemStack[] {one};
						s.setPermutationToRender(0);
						break;
					}
		}

		/**
		 * Steps through permutations in order by cycle plus position; NEI picks one at random,
		 * seeded from those numbers.
		 */
		public List<PositionedStack> getCycledIngredients(int cycle, List<PositionedStack> ingredients) {
			for (int i = 0; i < ingredients.size(); i++) {
				PositionedStack s = ingredients.get(i);
				if (s.items.length > 0) s.setPermutationToRender((cycle + i) % s.items.length);
			}
			return ingredients;
		}
	}

	public abstract String getRecipeName();

	public abstract String getGuiTexture();

	public String getOverlayIdentifier() { return null; }

	public Class<? extends GuiContainer> getGuiClass() { return null; }

	public void loadTransferRects() {}

	public int recipiesPerPage() { return 2; }

	public TemplateRecipeHandler newInstance() {
		try {
			return getClass().newInstance();
		} catch (Exception e) {
			throw new RuntimeException("Cannot make a new " + getClass().getName(), e);
		}
	}

	public ICraftingHandler getRecipeHandler(String outputId, Object... results) {
		TemplateRecipeHandler h = newInstance();
		h.loadCraftingRecipes(outputId, results);
		return h;
	}

	public IUsageHandler getUsageHandler(String inputId, Object... ingredients) {
		TemplateRecipeHandler h = newInstance();
		h.loadUsageRecipes(inputId, ingredients);
		return h;
	}

	public void loadCraftingRecipes(String outputId, Object... results) {
		if ("item".equals(outputId)) loadCraftingRecipes((ItemStack) results[0]);
	}

	public void loadCraftingRecipes(ItemStack result) {}

	public void loadUsageRecipes(String inputId, Object... ingredients) {
		if ("item".equals(inputId)) loadUsageRecipes((ItemStack) ingredients[0]);
	}

	public void loadUsageRecipes(ItemStack ingredient) {}

	public int numRecipes() { return arecipes.size(); }

	public void onUpdate() {
		cycleticks++;
		ticks++;
	}

	/**
	 * Nothing is drawn here because the GuiDraw texture calls are empty; NEI draws this frame of
	 * the handler's texture.
	 */
	public void drawBackground(int recipe) {
		GuiDraw.changeTexture(getGuiTexture());
		GuiDraw.drawTexturedModalRect(0, 0, 5, 11, 166, 65);
	}

	public void drawForeground(int recipe) {
		GuiDraw.changeTexture(getGuiTexture());
		drawExtras(recipe);
	}

	public void drawExtras(int recipe) {}

	/**
	 * Draws nothing in this stub, unlike NEI, which draws the completed part of the bar in the
	 * given direction.
	 */
	public void drawProgressBar(int x, int y, int tx, int ty, int w, int h, float completion, int direction) {}

	public List<PositionedStack> getIngredientStacks(int recipe) { return arecipes.get(recipe).getIngredients(); }

	public List<PositionedStack> getOtherStacks(int recipe) { return arecipes.get(recipe).getOtherStacks(); }

	public PositionedStack getResultStack(int recipe) { return arecipes.get(recipe).getResult(); }
}
