/*
 * Holds the mod's block instances as static fields and registers them with GameRegistry in one
 * call. Most blocks are built when the class first loads. mythicalMolecular and mythicalBreaker
 * are only built inside register and stay null until it runs, and weatherCharger is never assigned
 * here. Most registry names come from each block's id field, and six blocks get their own
 * ItemBlock class. The two advanced macerators are always constructed but only registered when the
 * config flag is on.
 */
package com.braterix.mwtechnology.common.block;

import com.braterix.mwtechnology.MWConfig;
import com.braterix.mwtechnology.common.item.ItemBlockMatterGenerator;
import com.braterix.mwtechnology.common.item.ItemBlockMythicalBreaker;
import com.braterix.mwtechnology.common.item.ItemBlockMythicalMolecular;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;

public class ModBlocks {

	// 機械
	public final static MythicalMacerator mythicalMacerator = new MythicalMacerator("mythicalMacerator");
	public final static MythicalFurnace mythicalFurnace = new MythicalFurnace("mythicalFurnace");
	public final static MythicalCompressor mythicalCompressor = new MythicalCompressor("mythicalCompressor");
	public final static MythicalExtractor mythicalExtractor = new MythicalExtractor("mythicalExtractor");

	public final static MythicalCutting mythicalCutting = new MythicalCutting("mythicalCutting");
	public final static MythicalExtruding mythicalExtruding = new MythicalExtruding("mythicalExtruding");
	public final static MythicalRolling mythicalRolling = new MythicalRolling("mythicalRolling");

	public final static LegendaryReplicator legendaryReplicator = new LegendaryReplicator("legendaryReplicator");

	/**
	 * The three centrifuge tiers share one block class and differ only in the name passed in. The
	 * three ore washers below follow the same pattern.
	 */
	public final static MultiCentrifuge advCentrifuge = new MultiCentrifuge("advCentrifuge");
	public final static MultiCentrifuge impCentrifuge = new MultiCentrifuge("impCentrifuge");
	public final static MultiCentrifuge perCentrifuge = new MultiCentrifuge("perCentrifuge");
	public final static MultiOreWashing advOreWashing = new MultiOreWashing("advOreWashing");
	public final static MultiOreWashing impOreWashing = new MultiOreWashing("impOreWashing");
	public final static MultiOreWashing perOreWashing = new MultiOreWashing("perOreWashing");

	/**
	 * The four matter generators share MatterGenerator and are told apart by name. ClientProxy
	 * keys its renderers off these fields.
	 */
	public final static MatterGenerator naturalMatter = new MatterGenerator("naturalMatter");
	public final static MatterGenerator heavenlyMatter = new MatterGenerator("heavenlyMatter");
	public final static MatterGenerator cosmicMatter = new MatterGenerator("cosmicMatter");
	public final static MatterGenerator infiniteMatter = new MatterGenerator("infiniteMatter");

	/**
	 * Built on class load even when the config flag below skips their registration.
	 */
	public final static BlockMaceratorAdvenced iridiumMacerator = new BlockMaceratorAdvenced("iridiumMacerator");
	public final static BlockMaceratorAdvenced neutronMacerator = new BlockMaceratorAdvenced("neutronMacerator");

	// Tile
	public static Block mythicalMolecular;
	public static Block mythicalBreaker;
	public static Block weatherCharger;

	/**
	 * Must run before anything reads mythicalMolecular or mythicalBreaker, such as the item
	 * renderers set up in ClientProxy.postInit.
	 */
	public static void register() {

		// These two are created here, not at class load, so the fields stay null until this call.
		mythicalMolecular = new MythicalMolecular("mythicalMolecular");
		mythicalBreaker = new MythicalBreaker("mythicalBreaker");

		GameRegistry.registerBlock(mythicalMacerator, mythicalMacerator.id);
		GameRegistry.registerBlock(mythicalFurnace, mythicalFurnace.id);
		GameRegistry.registerBlock(mythicalCompressor, mythicalCompressor.id);
		GameRegistry.registerBlock(mythicalExtractor, mythicalExtractor.id);
		GameRegistry.registerBlock(mythicalCutting, mythicalCutting.id);
		GameRegistry.registerBlock(mythicalRolling, mythicalRolling.id);
		GameRegistry.registerBlock(mythicalExtruding, mythicalExtruding.id);
		GameRegistry.registerBlock(legendaryReplicator, legendaryReplicator.id);
		// Registered under a literal name with a custom ItemBlock class. The literal matches the
		// string given to the constructor above.
		GameRegistry.registerBlock(mythicalMolecular, ItemBlockMythicalMolecular.class, "mythicalMolecular");
		GameRegistry.registerBlock(mythicalBreaker, ItemBlockMythicalBreaker.class, "mythicalBreaker");
		GameRegistry.registerBlock(advCentrifuge, advCentrifuge.id);
		GameRegistry.registerBlock(impCentrifuge, impCentrifuge.id);
		GameRegistry.registerBlock(perCentrifuge, perCentrifuge.id);
		GameRegistry.registerBlock(advOreWashing, advOreWashing.id);
		GameRegistry.registerBlock(impOreWashing, impOreWashing.id);
		GameRegistry.registerBlock(perOreWashing, perOreWashing.id);
		// All four matter generators share ItemBlockMatterGenerator as their item form, but each
		// one keeps its own id as its registry name.
		GameRegistry.registerBlock(naturalMatter, ItemBlockMatterGenerator.class, naturalMatter.id);
		GameRegistry.registerBlock(heavenlyMatter, ItemBlockMatterGenerator.class, heavenlyMatter.id);
		GameRegistry.registerBlock(cosmicMatter, ItemBlockMatterGenerator.class, cosmicMatter.id);
		GameRegistry.registerBlock(infiniteMatter, ItemBlockMatterGenerator.class, infiniteMatter.id);

		// When the flag is false, both macerator blocks still exist as objects but are never
		// handed to the registry.
		if (MWConfig.ENABLE_ADVANCED_MACERATOR) {
			GameRegistry.registerBlock(iridiumMacerator, iridiumMacerator.id);
			GameRegistry.registerBlock(neutronMacerator, neutronMacerator.id);
		}
	}

}
