package com.braterix.mwtechnology.integretion.nei;

import com.braterix.mwtechnology.client.gui.guiMechanisms.GuiNeutronMacerator;

import net.minecraft.client.gui.inventory.GuiContainer;

/*
 * The neutron macerator's page: the same combined macerator recipes as the iridium macerator.
 */
public class NEINeutronMaceratorRecipeHandler extends NEIIridiumMaceratorRecipeHandler {

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Class<? extends GuiContainer> getGuiClass() {
		return (Class<? extends GuiContainer>) (Class) GuiNeutronMacerator.class;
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
