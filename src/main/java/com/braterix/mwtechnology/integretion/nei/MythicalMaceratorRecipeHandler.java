package com.braterix.mwtechnology.integretion.nei;

import com.braterix.mwtechnology.client.gui.guiMechanisms.GuiMythicalMacerator;
import com.braterix.mwtechnology.integretion.NEIRecipeHandlerMachine;

import ic2.api.recipe.IRecipeInput;
import ic2.api.recipe.RecipeOutput;
import ic2.api.recipe.Recipes;
import ic2.core.IC2;

import java.util.Map;

import net.minecraft.client.gui.inventory.GuiContainer;

public class MythicalMaceratorRecipeHandler extends NEIRecipeHandlerMachine {

	@Override
	protected Map<IRecipeInput, RecipeOutput> getRecipeList() {
		return Recipes.macerator.getRecipes();
	}

	@Override
	public Class<? extends GuiContainer> getGuiClass() {
		return GuiMythicalMacerator.class;
	}

	@Override
	public String getRecipeName() {
		return "Мифический дробитель";
	}

	@Override
	public String getGuiTexture() {
		return IC2.textureDomain + ":textures/gui/GUIMacerator.png";
	}

	@Override
	public String getOverlayIdentifier() {
		return "mythicalMacerator";
	}

}
