// Stand-in for IndustrialCraft 2's main mod class (host not served by any registry).
package ic2.core;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import ic2.api.recipe.Recipes;
import ic2.core.audio.AudioManager;
import ic2.core.init.BlocksItems;
import ic2.core.network.NetworkManager;
import ic2.core.util.SideGateway;

@Mod(modid = "IC2", name = "IndustrialCraft 2", version = "2.2.827-experimental")
public class IC2 {
	@Mod.Instance
	public static IC2 instance;
	public static final Platform platform = new Platform();
	public static final SideGateway<NetworkManager> network = new SideGateway<NetworkManager>(new NetworkManager());
	public static AudioManager audioManager = new AudioManager();
	public static String textureDomain = "ic2";

	/**
	 * The real IndustrialCraft 2 preinit handler also loads its configuration and much else; this
	 * stub only makes the recipe managers and blocks.
	 */
	@Mod.EventHandler
	public void load(FMLPreInitializationEvent event) {
		Loader loader = Loader.instance();
		String previous = loader.activeModId();
		loader.setActiveModId("IC2");
		try {
			Recipes.macerator = new BasicMachineRecipeManager();
			Recipes.extractor = new BasicMachineRecipeManager();
			Recipes.compressor = new BasicMachineRecipeManager();
			Recipes.centrifuge = new BasicMachineRecipeManager();
			Recipes.oreWashing = new BasicMachineRecipeManager();
			Recipes.metalformerExtruding = new BasicMachineRecipeManager();
			Recipes.metalformerCutting = new BasicMachineRecipeManager();
			Recipes.metalformerRolling = new BasicMachineRecipeManager();
			BlocksItems.init();
		} finally {
			loader.setActiveModId(previous);
		}
	}
}
