/*
 * Shows IC2 extractor recipes in NEI on the mythical extractor's page. Drawing and slot layout
 * come from the shared machine handler base. This class supplies the recipe source, a clickable
 * area that lists all recipes, and the GUI class, title, texture and identifier. The identifier
 * matches the mythicalExtractor handler name sent by IMCForNEI.
 */
package com.braterix.mwtechnology.integretion.nei;

import com.braterix.mwtechnology.client.gui.guiMechanisms.GuiMythicalExtractor;
import com.braterix.mwtechnology.integretion.NEIRecipeHandlerMachine;

import ic2.api.recipe.IRecipeInput;
import ic2.api.recipe.RecipeOutput;
import ic2.api.recipe.Recipes;
import ic2.core.IC2;

import java.awt.Rectangle;
import java.util.Map;

import net.minecraft.client.gui.inventory.GuiContainer;

public class MythicalExtractorRecipeHandler extends NEIRecipeHandlerMachine {

	@Override
	public void loadTransferRects() {
		transferRects.add(new RecipeTransferRect(new Rectangle(-20, 12, 16, 16), getOverlayIdentifier()));
	}

	@Override
	public void loadCraftingRecipes(String outputId, Object... results) {
		// Only the handler's own identifier loads the full extractor list; any other request goes
		// to the base class.
		if (outputId.equals(getOverlayIdentifier())) {
			loadRecipe();
		} else {
			super.loadCraftingRecipes(outputId, results);
		}
	}

	private void loadRecipe() {
		Map<IRecipeInput, RecipeOutput> recipes = Recipes.extractor.getRecipes();

		for (Map.Entry<IRecipeInput, RecipeOutput> entry : recipes.entrySet()) {
			IRecipeInput input = entry.getKey();
			RecipeOutput output = entry.getValue();

			// Skips entries whose input or output is missing or empty, or that
			// canAddRecipeToInventory rejects.
			if ((input != null) && (input.getInputs() != null) && !input.getInputs().isEmpty() && (output != null) && (output.items != null) && !output.items.isEmpty() && canAddRecipeToInventory(output)) {
				arecipes.add(new CachedHandlerMachine(input, output));
			}
		}

	}

	@Override
	public Class<? extends GuiContainer> getGuiClass() {
		return GuiMythicalExtractor.class;
	}

	@Override
	public String getRecipeName() {
		return "Мифический экстрактор";
	}

	@Override
	public String getGuiTexture() {
		return IC2.textureDomain + ":textures/gui/GUIExtractor.png";
	}

	@Override
	public String getOverlayIdentifier() {
		return "mythicalExtractor";
	}

}
