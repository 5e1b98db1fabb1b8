package com.braterix.mwtechnology.integretion.nei;

import com.braterix.mwtechnology.client.gui.guiMechanisms.GuiMythicalFurnace;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalFurnace;
import com.braterix.mwtechnology.integretion.NEIRecipeHandlerMachine;

import ic2.api.recipe.IRecipeInput;
import ic2.api.recipe.RecipeOutput;
import ic2.core.IC2;

import java.util.Map;

import net.minecraft.client.gui.inventory.GuiContainer;

public class MythicalFurnaceRecipeHandler extends NEIRecipeHandlerMachine {

	@Override
	protected Map<IRecipeInput, RecipeOutput> getRecipeList() {
		return TileEntityMythicalFurnace.smelting.getRecipes();
	}

	@Override
	public Class<? extends GuiContainer> getGuiClass() {
		return GuiMythicalFurnace.class;
	}

	@Override
	public String getRecipeName() {
		return "Мифическая печь";
	}

	@Override
	public String getGuiTexture() {
		return IC2.textureDomain + ":textures/gui/GUIElecFurnace.png";
	}

	@Override
	public String getOverlayIdentifier() {
		return "mythicalFurnace";
	}

}
