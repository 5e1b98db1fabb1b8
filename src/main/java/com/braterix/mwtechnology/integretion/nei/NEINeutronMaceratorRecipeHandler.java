package com.braterix.mwtechnology.integretion.nei;

import com.braterix.mwtechnology.client.gui.guiMechanisms.GuiNeutronMacerator;

import net.minecraft.client.gui.inventory.GuiContainer;

/*
 * The neutron macerator's page: the same combined macerator recipes as the iridium macerator.
 */
public class NEINeutronMaceratorRecipeHandler extends NEIIridiumMaceratorRecipeHandler {

	@Override
	public Class<? extends GuiContainer> getGuiClass() {
		return GuiNeutronMacerator.class;
	}

	@Override
	public String getRecipeName() {
		return "Нейтронный дробитель";
	}

	@Override
	public String getOverlayIdentifier() {
		return "neutronMacerator";
	}

}
