/*
 * Client-side lifecycle hooks layered on the common proxy. init also registers NEI messages.
 * postInit binds a world renderer and an item renderer for each of six machine blocks, then builds
 * an NEI config class by reflection, and finally hands control to the common postInit.
 * mythicalMolecular and mythicalBreaker are only assigned inside ModBlocks.register, so that must
 * have run before postInit reads them.
 */
package com.braterix.mwtechnology.client.proxy;

import codechicken.nei.api.IConfigureNEI;

import com.braterix.mwtechnology.common.block.ModBlocks;
import com.braterix.mwtechnology.common.core.proxy.CommonProxy;
import com.braterix.mwtechnology.common.render.TileEntityCosmicMatterRender;
import com.braterix.mwtechnology.common.render.TileEntityHeavenlyMatterRender;
import com.braterix.mwtechnology.common.render.TileEntityInfiniteMatterRender;
import com.braterix.mwtechnology.common.render.TileEntityItemMythicalMolecularRender;
import com.braterix.mwtechnology.common.render.TileEntityMythicalBreakerRender;
import com.braterix.mwtechnology.common.render.TileEntityMythicalMolecularRender;
import com.braterix.mwtechnology.common.render.TileEntityNaturalGeneratorRender;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityCosmicMatter;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityHeavenlyMatter;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityInfiniteMatter;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalBreaker;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalMolecular;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityNaturalMatter;
import com.braterix.mwtechnology.integretion.IMCForNEI;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;

@SuppressWarnings("deprecation")
public class ClientProxy extends CommonProxy {

	@Override
	public void preInit(FMLPreInitializationEvent evt) {
		super.preInit(evt);
	}

	@Override
	public void init(FMLInitializationEvent evt) {
		super.init(evt);
		// Runs after super.init, so the common init work is done before the NEI messages are sent.
		IMCForNEI.register();
	}

	@Override
	public void postInit(FMLPostInitializationEvent evt) {

		// Each machine gets two bindings. The first draws the placed tile entity in the world. The
		// second draws the block's item form, keyed by the Item obtained from the block.
		ClientRegistry.bindTileEntitySpecialRenderer(
				TileEntityMythicalMolecular.class,
				new TileEntityMythicalMolecularRender());
		// The molecular block uses a separate item renderer class. The machines below reuse their
		// tile renderer class for the item form.
		MinecraftForgeClient.registerItemRenderer(
				Item.func_150898_a(ModBlocks.mythicalMolecular),
				new TileEntityItemMythicalMolecularRender());

		ClientRegistry.bindTileEntitySpecialRenderer(
				TileEntityMythicalBreaker.class,
				new TileEntityMythicalBreakerRender());
		// A second renderer instance is built for the item, rather than sharing the one bound to
		// the tile entity.
		MinecraftForgeClient.registerItemRenderer(
				Item.func_150898_a(ModBlocks.mythicalBreaker),
				new TileEntityMythicalBreakerRender());

		// The naturalMatter block is drawn by TileEntityNaturalGeneratorRender. The other matter
		// generators below each have a renderer named after them.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityNaturalMatter.class, new TileEntityNaturalGeneratorRender());
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(ModBlocks.naturalMatter), new TileEntityNaturalGeneratorRender());

		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityHeavenlyMatter.class, new TileEntityHeavenlyMatterRender());
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(ModBlocks.heavenlyMatter), new TileEntityHeavenlyMatterRender());

		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCosmicMatter.class, new TileEntityCosmicMatterRender());
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(ModBlocks.cosmicMatter), new TileEntityCosmicMatterRender());

		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityInfiniteMatter.class, new TileEntityInfiniteMatterRender());
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(ModBlocks.infiniteMatter), new TileEntityInfiniteMatterRender());

		try {
			// The NEI config class is looked up by name at runtime, so this class holds no
			// compile-time reference to it. If lookup or construction throws, the stack trace is
			// printed and startup goes on.
			Class<?> neiClass = Class.forName("com.braterix.mwtechnology.integretion.NEIMythicalConfig");
			Object obj = neiClass.newInstance();
			// loadConfig is only called when the new object really implements IConfigureNEI.
			// Otherwise nothing is done with it.
			if(obj instanceof IConfigureNEI) {
				((IConfigureNEI)obj).loadConfig();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The common postInit runs last, after every client renderer is bound.
		super.postInit(evt);
	}
}
