package com.braterix.mwtechnology.integretion.nei;

import com.braterix.mwtechnology.client.gui.guiMechanisms.GuiIridiumMacerator;
import com.braterix.mwtechnology.integretion.NEIRecipeHandlerMachine;

import com.denfop.api.Recipes;

import ic2.api.recipe.IRecipeInput;
import ic2.api.recipe.RecipeOutput;
import ic2.core.IC2;

import java.awt.Rectangle;
import java.util.Map;

import net.minecraft.client.gui.inventory.GuiContainer;

/*
 * The iridium macerator's page: the combined macerator's recipes (IndustrialUpgrade's
 * Recipes.macerator), which the neutron macerator's page shares.
 */
public class NEIIridiumMaceratorRecipeHandler extends NEIRecipeHandlerMachine {

	@Override
	public void loadTransferRects() {
		transferRects.add(new RecipeTransferRect(new Rectangle(-20, 12, 16, 16), getOverlayIdentifier()));
	}

	@Override
	public void loadCraftingRecipes(String outputId, Object... results) {
		if (outputId.equals(getOverlayIdentifier())) {
			loadRecipe();
		} else {
			super.loadCraftingRecipes(outputId, results);
		}
	}

	private void loadRecipe() {
		if (Recipes.macerator == null) return;
		for (Map.Entry<IRecipeInput, RecipeOutput> entry : Recipes.macerator.getRecipes().entrySet()) {
			IRecipeInput input = entry.getKey();
			RecipeOutput output = entry.getValue();

			if ((input != null) && (input.getInputs() != null) && !input.getInputs().isEmpty() && (output != null) && (output.items != null) && !output.items.isEmpty() && canAddRecipeToInventory(output)) {
				arecipes.add(new CachedHandlerMachine(input, output));
			}
		}
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Class<? extends GuiContainer> getGuiClass() {
		return (Class<? extends GuiContainer>) (Class) GuiIridiumMacerator.class;
	}

	@Override
	public String getRecipeName() {
		return "Иридиевый дробитель";
	}

	@Override
	public String getGuiTexture() {
		return IC2.textureDomain + ":textures/gui/GUIMacerator.png";
	}

	@Override
	public String getOverlayIdentifier() {
		return "iridiumMacerator";
	}

}
