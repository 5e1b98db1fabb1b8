/*
 * Shows IC2 metal former extruding recipes in NEI for the mythical extruder. Apart from the recipe
 * source, label and identifier, it matches the cutting handler: moved slots, a cropped metal
 * former background and two progress bars animated from the base tick counter.
 */
package com.braterix.mwtechnology.integretion.nei;

import codechicken.lib.gui.GuiDraw;

import com.braterix.mwtechnology.client.gui.guiMechanisms.GuiMythicalExtruding;
import com.braterix.mwtechnology.integretion.NEIRecipeHandlerMachine;

import ic2.api.recipe.IRecipeInput;
import ic2.api.recipe.RecipeOutput;
import ic2.api.recipe.Recipes;
import ic2.core.IC2;

import java.awt.Rectangle;
import java.util.Map;

import net.minecraft.client.gui.inventory.GuiContainer;

import org.lwjgl.opengl.GL11;

public class MythicalExtrudingRecipeHandler extends NEIRecipeHandlerMachine {

	/**
	 * Input sits at (12, 11) and output at (112, 30), matching the cropped background drawn below.
	 */
	@Override
	protected int getInputPosX() {
		return 12;
	}

	@Override
	protected int getInputPosY() {
		return 11;
	}

	@Override
	protected int getOutputPosX() {
		return 112;
	}

	@Override
	protected int getOutputPosY() {
		return 30;
	}

	@Override
	public void loadTransferRects() {
		transferRects.add(new RecipeTransferRect(new Rectangle(-20, 12, 16, 16), getOverlayIdentifier()));
	}

	@Override
	public void drawBackground(int recipe) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GuiDraw.changeTexture(getGuiTexture());
		// Copies a 146x70 region starting at (5, 6) of the metal former texture to the page
		// origin, after the colour has been reset to white.
		GuiDraw.drawTexturedModalRect(0, 0, 5, 6, 146, 70);
	}

	@Override
	public void drawExtras(int recipe) {
		// Empty until tick 20, then cycles every 20 ticks: tick 30 gives (10 % 20) / 20 = 0.5.
		float progress = (ticks >= 20) ? ((ticks - 20) % 20) / 20.0F : 0.0F;
		drawProgressBar(46, 30, 177, 14, 51, 12, progress, 0);
		// Fills linearly over ticks 0 to 20 and stays full after that: tick 5 gives 0.25.
		progress = (ticks <= 20) ? ticks / 20.0F : 1.0F;
		drawProgressBar(12, 30, 176, 0, 14, 14, progress, 3);
		GuiDraw.drawStringC("Mode: Extruding", 80, 8, 0, false);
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
		Map<IRecipeInput, RecipeOutput> recipes = Recipes.metalformerExtruding.getRecipes();

		for (Map.Entry<IRecipeInput, RecipeOutput> entry : recipes.entrySet()) {
			IRecipeInput input = entry.getKey();
			RecipeOutput output = entry.getValue();

			// Keeps only entries with non-empty input and output that canAddRecipeToInventory
			// accepts.
			if ((input != null) && (input.getInputs() != null) && !input.getInputs().isEmpty() && (output != null) && (output.items != null) && !output.items.isEmpty() && canAddRecipeToInventory(output)) {
				arecipes.add(new CachedHandlerMachine(input, output));
			}
		}

	}

	@Override
	public Class<? extends GuiContainer> getGuiClass() {
		return GuiMythicalExtruding.class;
	}

	@Override
	public String getRecipeName() {
		return "Мифический экструдер";
	}

	@Override
	public String getGuiTexture() {
		return IC2.textureDomain + ":textures/gui/GUIMetalFormer.png";
	}

	@Override
	public String getOverlayIdentifier() {
		return "mythicalExtruding";
	}

}
