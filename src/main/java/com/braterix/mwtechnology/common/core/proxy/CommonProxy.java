/*
 * Registers the mod's content with Forge at startup. preInit registers blocks and items, then
 * binds each machine tile entity class to a string id; two of these only happen when
 * MWConfig.ENABLE_ADVANCED_MACERATOR is true. init subscribes the object from
 * TaskScheduler.getInstance() to both the Forge and FML event buses. The methods match the FML
 * pre-init, init and post-init phases, which run in that order, so tile classes are known before
 * the scheduler is subscribed. postInit does nothing.
 */
package com.braterix.mwtechnology.common.core.proxy;

import com.braterix.mwtechnology.MWConfig;
import com.braterix.mwtechnology.common.block.ModBlocks;
import com.braterix.mwtechnology.common.item.ItemMods;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityAdvCentrifuge;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityAdvOreWashing;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityCosmicMatter;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityHeavenlyMatter;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityImpCentrifuge;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityImpOreWashing;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityInfiniteMatter;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityIridiumMacerator;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityLegendaryReplicator;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalBreaker;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalCompressor;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalCutting;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalExtractor;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalExtruding;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalFurnace;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalMacerator;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalMolecular;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityMythicalRolling;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityNaturalMatter;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityNeutronMacerator;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityPerCentrifuge;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityPerOreWashing;
import com.braterix.mwtechnology.common.util.TaskScheduler;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraftforge.common.MinecraftForge;

public class CommonProxy {
    public void preInit(FMLPreInitializationEvent event) {

        // Blocks and items are registered first, within the same pre-init phase as the tile
        // classes.
        ModBlocks.register();
        ItemMods.register();

        // Each string is the id Forge links to the class when tile entities are saved and loaded.
        // Changing a string, including its letter case, stops existing saved tiles from matching
        // this class.
        GameRegistry.registerTileEntity(TileEntityMythicalMacerator.class, "tileEntityMythicalMacerator");
        GameRegistry.registerTileEntity(TileEntityMythicalFurnace.class, "tileEntityMythicalFurnace");
        GameRegistry.registerTileEntity(TileEntityMythicalCompressor.class, "tileEntityMythicalCompressor");
        GameRegistry.registerTileEntity(TileEntityMythicalExtractor.class, "tileEntityMythicalExtractor");
        GameRegistry.registerTileEntity(TileEntityMythicalCutting.class, "tileEntityMythicalCutting");
        GameRegistry.registerTileEntity(TileEntityMythicalExtruding.class, "tileEntityMythicalExtruding");
        GameRegistry.registerTileEntity(TileEntityMythicalRolling.class, "tileEntityMythicalRolling");
        GameRegistry.registerTileEntity(TileEntityMythicalMolecular.class, "tileEntityMythicalMolecular");
        GameRegistry.registerTileEntity(TileEntityLegendaryReplicator.class, "tileEntityLegendaryReplicator");
        GameRegistry.registerTileEntity(TileEntityMythicalBreaker.class, "tileEntityMythicalBreaker");

        // The centrifuge and ore washing tiers each get their own class and id, with the same
        // naming pattern as the entries above.
        GameRegistry.registerTileEntity(TileEntityAdvCentrifuge.class, "tileEntityAdvCentrifuge");
        GameRegistry.registerTileEntity(TileEntityImpCentrifuge.class, "tileEntityImpCentrifuge");
        GameRegistry.registerTileEntity(TileEntityPerCentrifuge.class, "tileEntityPerCentrifuge");

        GameRegistry.registerTileEntity(TileEntityAdvOreWashing.class, "tileEntityAdvOreWashing");
        GameRegistry.registerTileEntity(TileEntityImpOreWashing.class, "tileEntityImpOreWashing");
        GameRegistry.registerTileEntity(TileEntityPerOreWashing.class, "tileEntityPerOreWashing");

        // The four matter machines are registered unconditionally, like everything above the
        // config check.
        GameRegistry.registerTileEntity(TileEntityNaturalMatter.class, "tileEntityNaturalMatter");
        GameRegistry.registerTileEntity(TileEntityHeavenlyMatter.class, "tileEntityHeavenlyMatter");
        GameRegistry.registerTileEntity(TileEntityCosmicMatter.class, "tileEntityCosmicMatter");
        GameRegistry.registerTileEntity(TileEntityInfiniteMatter.class, "tileEntityInfiniteMatter");

        // When the flag is false these two classes get no id, so only the config decides whether
        // they can be saved and loaded.
        if (MWConfig.ENABLE_ADVANCED_MACERATOR) {
            GameRegistry.registerTileEntity(TileEntityIridiumMacerator.class, "tileEntityIridiumMacerator");
            // This id keeps its capitalised form as written; it must stay as is to match tiles
            // already saved under it.
            GameRegistry.registerTileEntity(TileEntityNeutronMacerator.class, "TileEntityNeutronMacerator");
        }
    }

    public void init(FMLInitializationEvent event) {
        // Forge and FML post separate event types on these two buses, so registering on both lets
        // the scheduler's handlers receive events from either one.
        MinecraftForge.EVENT_BUS.register(TaskScheduler.getInstance());
        FMLCommonHandler.instance().bus().register(TaskScheduler.getInstance());
    }

    public void postInit(FMLPostInitializationEvent event) {

    }
}
