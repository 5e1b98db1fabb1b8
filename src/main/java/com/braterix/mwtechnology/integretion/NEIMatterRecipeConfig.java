/*
 * Adds matter recipes to NEI when it loads its configs. One handler instance answers recipe
 * lookups and a second answers usage lookups, and the three matter blocks are added to NEI's item
 * list.
 */
package com.braterix.mwtechnology.integretion;

import codechicken.nei.api.API;
import codechicken.nei.api.IConfigureNEI;

import com.braterix.mwtechnology.common.block.ModBlocks;
import com.braterix.mwtechnology.integretion.nei.NEIMatterRecipeHandler;

import net.minecraft.item.ItemStack;

public class NEIMatterRecipeConfig implements IConfigureNEI {

	@Override
	public void loadConfig() {
		API.registerRecipeHandler(new NEIMatterRecipeHandler());
		API.registerUsageHandler(new NEIMatterRecipeHandler());
		API.addItemListEntry(new ItemStack(ModBlocks.naturalMatter));
		API.addItemListEntry(new ItemStack(ModBlocks.heavenlyMatter));
		API.addItemListEntry(new ItemStack(ModBlocks.cosmicMatter));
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
