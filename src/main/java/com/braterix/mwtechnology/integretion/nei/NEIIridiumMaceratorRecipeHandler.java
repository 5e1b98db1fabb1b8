package com.braterix.mwtechnology.integretion.nei;

import com.braterix.mwtechnology.client.gui.guiMechanisms.GuiIridiumMacerator;
import com.braterix.mwtechnology.integretion.NEIRecipeHandlerMachine;

import com.denfop.api.Recipes;

import ic2.api.recipe.IRecipeInput;
import ic2.api.recipe.RecipeOutput;
import ic2.core.IC2;

import java.util.Map;

import net.minecraft.client.gui.inventory.GuiContainer;

/*
 * The iridium macerator's page: the combined macerator's recipes (IndustrialUpgrade's
 * Recipes.macerator), which the neutron macerator's page shares.
 */
public class NEIIridiumMaceratorRecipeHandler extends NEIRecipeHandlerMachine {

	@Override
	protected Map<IRecipeInput, RecipeOutput> getRecipeList() {
		return Recipes.macerator == null ? null : Recipes.macerator.getRecipes();
	}

	@Override
	public Class<? extends GuiContainer> getGuiClass() {
		return GuiIridiumMacerator.class;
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
