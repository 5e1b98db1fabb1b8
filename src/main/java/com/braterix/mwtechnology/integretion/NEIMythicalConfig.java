/*
 * Registers this mod's machine recipe handlers with NEI when NEI loads its configs. Each handler
 * class gets two separate instances, one registered for recipe lookups and one for usage lookups.
 * The seven mythical machine handlers are always registered. The four iridium and neutron
 * macerator handlers are registered only when the advanced macerator option is on.
 */
package com.braterix.mwtechnology.integretion;

import codechicken.nei.api.API;
import codechicken.nei.api.IConfigureNEI;

import com.braterix.mwtechnology.MWConfig;
import com.braterix.mwtechnology.integretion.nei.MythicalCompressorRecipeHandler;
import com.braterix.mwtechnology.integretion.nei.MythicalCuttingRecipeHandler;
import com.braterix.mwtechnology.integretion.nei.MythicalExtractorRecipeHandler;
import com.braterix.mwtechnology.integretion.nei.MythicalExtrudingRecipeHandler;
import com.braterix.mwtechnology.integretion.nei.MythicalFurnaceRecipeHandler;
import com.braterix.mwtechnology.integretion.nei.MythicalMaceratorRecipeHandler;
import com.braterix.mwtechnology.integretion.nei.MythicalRollingRecipeHandler;
import com.braterix.mwtechnology.integretion.nei.NEIIridiumMaceratorRecipeHandler;
import com.braterix.mwtechnology.integretion.nei.NEIIridiumMaceratorRecipeHandlerExtra;
import com.braterix.mwtechnology.integretion.nei.NEINeutronMaceratorRecipeHandler;
import com.braterix.mwtechnology.integretion.nei.NEINeutronMaceratorRecipeHandlerExtra;

public class NEIMythicalConfig implements IConfigureNEI {

	@Override
	public void loadConfig() {
		// Printed to standard output, not a logger, each time NEI calls loadConfig.
		System.out.println("MWTechnology gui initialized");
		API.registerRecipeHandler(new MythicalMaceratorRecipeHandler());
		API.registerUsageHandler(new MythicalMaceratorRecipeHandler());
		API.registerRecipeHandler(new MythicalCompressorRecipeHandler());
		API.registerUsageHandler(new MythicalCompressorRecipeHandler());
		API.registerRecipeHandler(new MythicalCuttingRecipeHandler());
		API.registerUsageHandler(new MythicalCuttingRecipeHandler());
		API.registerRecipeHandler(new MythicalExtractorRecipeHandler());
		API.registerUsageHandler(new MythicalExtractorRecipeHandler());
		API.registerRecipeHandler(new MythicalExtrudingRecipeHandler());
		API.registerUsageHandler(new MythicalExtrudingRecipeHandler());
		API.registerRecipeHandler(new MythicalFurnaceRecipeHandler());
		API.registerUsageHandler(new MythicalFurnaceRecipeHandler());
		API.registerRecipeHandler(new MythicalRollingRecipeHandler());
		API.registerUsageHandler(new MythicalRollingRecipeHandler());

		// The flag is read at the moment NEI calls loadConfig, so the config must already be
		// loaded by then. With the flag off, these four handlers are absent even though IMCForNEI
		// still sends handler info for iridiumMacerator and neutronMacerator.
		if (MWConfig.ENABLE_ADVANCED_MACERATOR) {
			API.registerRecipeHandler(new NEIIridiumMaceratorRecipeHandlerExtra());
			API.registerUsageHandler(new NEIIridiumMaceratorRecipeHandlerExtra());
			API.registerRecipeHandler(new NEINeutronMaceratorRecipeHandlerExtra());
			API.registerUsageHandler(new NEINeutronMaceratorRecipeHandlerExtra());
			API.registerRecipeHandler(new NEIIridiumMaceratorRecipeHandler());
			API.registerUsageHandler(new NEIIridiumMaceratorRecipeHandler());
			API.registerRecipeHandler(new NEINeutronMaceratorRecipeHandler());
			API.registerUsageHandler(new NEINeutronMaceratorRecipeHandler());
		}
	}

	@Override
	public String getName() {
		// Name and version that NEI reports for this config plugin.
		return "MW-Technology";
	}

	@Override
	public String getVersion() {
		return "1.0.1";
	}

}
