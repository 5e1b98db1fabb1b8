package com.braterix.mwtechnology.integretion;

import codechicken.nei.api.API;
import codechicken.nei.api.IConfigureNEI;

import com.braterix.mwtechnology.common.block.MatterGenerator;
import com.braterix.mwtechnology.integretion.nei.NEIMatterRecipeHandler;

import net.minecraft.item.ItemStack;

public class NEIMatterRecipeConfig implements IConfigureNEI {

	@Override
	public void loadConfig() {
		API.registerRecipeHandler(new NEIMatterRecipeHandler());
		API.registerUsageHandler(new NEIMatterRecipeHandler());
		API.addItemListEntry(new ItemStack(new MatterGenerator("naturalMatter")));
		API.addItemListEntry(new ItemStack(new MatterGenerator("heavenlyMatter")));
		API.addItemListEntry(new ItemStack(new MatterGenerator("cosmicMatter")));
	}

	@Override
	public String getName() {
		return "NEI Matter Recipe Integration";
	}

	@Override
	public String getVersion() {
		return "1.0";
	}

}
