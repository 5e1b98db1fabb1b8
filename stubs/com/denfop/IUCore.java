// Stand-in for IndustrialUpgrade's main mod class (host not served by any registry).
package com.denfop;

import com.denfop.api.Recipes;
import com.denfop.audio.AudioManager;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import ic2.core.BasicMachineRecipeManager;

@Mod(modid = "industrialupgrade", name = "IndustrialUpgrade", version = "stand-in", dependencies = "required-after:IC2")
public class IUCore {
	@Mod.Instance
	public static IUCore instance;
	public static AudioManager audioManager = new AudioManager();

	/**
	 * Only sets the two recipe managers; IndustrialUpgrade's preInit also registers the mod's own
	 * content.
	 */
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		Recipes.macerator = new BasicMachineRecipeManager();
		Recipes.molecular = new BasicMachineRecipeManager();
	}
}
