package com.braterix.mwtechnology.integretion.nei;

import codechicken.lib.gui.GuiDraw;

import com.braterix.mwtechnology.client.gui.guiMechanisms.GuiMythicalRolling;
import com.braterix.mwtechnology.integretion.NEIRecipeHandlerMachine;

import ic2.api.recipe.IRecipeInput;
import ic2.api.recipe.RecipeOutput;
import ic2.api.recipe.Recipes;
import ic2.core.IC2;

import java.util.Map;

import net.minecraft.client.gui.inventory.GuiContainer;

import org.lwjgl.opengl.GL11;

public class MythicalRollingRecipeHandler extends NEIRecipeHandlerMachine {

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
	public void drawBackground(int recipe) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GuiDraw.changeTexture(getGuiTexture());
		GuiDraw.drawTexturedModalRect(0, 0, 5, 6, 146, 70);
	}

	@Override
	public void drawExtras(int recipe) {
		float progress = (ticks >= 20) ? ((ticks - 20) % 20) / 20.0F : 0.0F;
		drawProgressBar(46, 30, 177, 14, 51, 12, progress, 0);
		progress = (ticks <= 20) ? ticks / 20.0F : 1.0F;
		drawProgressBar(12, 30, 176, 0, 14, 14, progress, 3);
		GuiDraw.drawStringC("Mode: Rolling", 80, 8, 0, false);
	}

	@Override
	protected Map<IRecipeInput, RecipeOutput> getRecipeList() {
		return Recipes.metalformerRolling.getRecipes();
	}

	@Override
	public Class<? extends GuiContainer> getGuiClass() {
		return GuiMythicalRolling.class;
	}

	@Override
	public String getRecipeName() {
		return "Мифический прокатный стан";
	}

	@Override
	public String getGuiTexture() {
		return IC2.textureDomain + ":textures/gui/GUIMetalFormer.png";
	}

	@Override
	public String getOverlayIdentifier() {
		return "mythicalRolling";
	}

}
