/*
 * Holds the mod's item instances in static fields and creates and registers them all in one call.
 * The four fortune modules are always registered. The metals, dusts and alloys are registered only
 * when the advanced-macerator config switch is on, and with it off those fields stay null. Each
 * item uses one string as both its unlocalized name and its registry name, and ItemCraft also
 * builds its icon path from that string, so renaming one string changes all three.
 */
package com.braterix.mwtechnology.common.item;

import com.braterix.mwtechnology.MWConfig;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

public class ItemMods {
    /**
     * Filled by register(); reading these fields before it has run gives null.
     */
    public static Item mythicalFortuneModule1;
    public static Item mythicalFortuneModule3;
    public static Item mythicalFortuneModule5;
    public static Item mythicalFortuneModule10;
    public static Item piece_of_magnesium;
    public static Item magnum_ingot;
    public static Item neutron_steel;
    public static Item neutronium_steel_dust;
    public static Item mythicalWeatherModule;
    public static Item energyBalls;

    /**
     * These dust fields and the ingot fields below are assigned only when the config switch is
     * true. Otherwise they stay null and need a null check before use.
     */
    public static Item barium_dust;
    public static Item bismuth_dust;
    public static Item cadmium_dust;
    public static Item neodymium_dust;
    public static Item niobium_dust;
    public static Item osmium_dust;
    public static Item palladium_dust;
    public static Item stellite_dust;

    public static Item barium_ingot;
    public static Item bismuth_ingot;
    public static Item cadmium_ingot;
    public static Item neodymium_ingot;
    public static Item niobium_ingot;
    public static Item osmium_ingot;
    public static Item palladium_ingot;
    public static Item stellite_ingot;

    /**
     * Call it once during mod loading, before recipe or block code reads these fields. A second
     * call would build new instances and try to register names that are already taken.
     */
    public static void register() {
        // The registry name matches the constructor name, so mythicalFortuneModule1 also gets the
        // translation key item.mythicalFortuneModule1.
        mythicalFortuneModule1 = new ItemFortuneModule("mythicalFortuneModule1");
        GameRegistry.registerItem(mythicalFortuneModule1, "mythicalFortuneModule1");
        mythicalFortuneModule3 = new ItemFortuneModule("mythicalFortuneModule3");
        GameRegistry.registerItem(mythicalFortuneModule3, "mythicalFortuneModule3");
        mythicalFortuneModule5 = new ItemFortuneModule("mythicalFortuneModule5");
        GameRegistry.registerItem(mythicalFortuneModule5, "mythicalFortuneModule5");
        mythicalFortuneModule10 = new ItemFortuneModule("mythicalFortuneModule10");
        GameRegistry.registerItem(mythicalFortuneModule10, "mythicalFortuneModule10");
        // The config value is read at this moment, so the config must be loaded first. Changing
        // the value later neither adds nor removes items.
        if (MWConfig.ENABLE_ADVANCED_MACERATOR) {
            piece_of_magnesium = new ItemCraft("piece_of_magnesium");
            GameRegistry.registerItem(piece_of_magnesium, "piece_of_magnesium");
            magnum_ingot = new ItemCraft("magnum_ingot");
            GameRegistry.registerItem(magnum_ingot, "magnum_ingot");
            neutron_steel = new ItemCraft("neutron_steel");
            GameRegistry.registerItem(neutron_steel, "neutron_steel");
            neutronium_steel_dust = new ItemCraft("neutronium_steel_dust");
            GameRegistry.registerItem(neutronium_steel_dust, "neutronium_steel_dust");

            // Icons resolve to mwtechnology:<name>; osmium_ingot, for example, looks up
            // mwtechnology:osmium_ingot.
            barium_ingot = new ItemCraft("barium_ingot");
            GameRegistry.registerItem(barium_ingot, "barium_ingot");
            bismuth_ingot = new ItemCraft("bismuth_ingot");
            GameRegistry.registerItem(bismuth_ingot, "bismuth_ingot");
            cadmium_ingot = new ItemCraft("cadmium_ingot");
            GameRegistry.registerItem(cadmium_ingot, "cadmium_ingot");
            neodymium_ingot = new ItemCraft("neodymium_ingot");
            GameRegistry.registerItem(neodymium_ingot, "neodymium_ingot");
            niobium_ingot = new ItemCraft("niobium_ingot");
            GameRegistry.registerItem(niobium_ingot, "niobium_ingot");
            osmium_ingot = new ItemCraft("osmium_ingot");
            GameRegistry.registerItem(osmium_ingot, "osmium_ingot");
            palladium_ingot = new ItemCraft("palladium_ingot");
            GameRegistry.registerItem(palladium_ingot, "palladium_ingot");
            stellite_ingot = new ItemCraft("stellite_ingot");
            GameRegistry.registerItem(stellite_ingot, "stellite_ingot");

            barium_dust = new ItemCraft("barium_dust");
            GameRegistry.registerItem(barium_dust, "barium_dust");
            bismuth_dust = new ItemCraft("bismuth_dust");
            GameRegistry.registerItem(bismuth_dust, "bismuth_dust");
            cadmium_dust = new ItemCraft("cadmium_dust");
            GameRegistry.registerItem(cadmium_dust, "cadmium_dust");
            neodymium_dust = new ItemCraft("neodymium_dust");
            GameRegistry.registerItem(neodymium_dust, "neodymium_dust");
            niobium_dust = new ItemCraft("niobium_dust");
            GameRegistry.registerItem(niobium_dust, "niobium_dust");
            osmium_dust = new ItemCraft("osmium_dust");
            GameRegistry.registerItem(osmium_dust, "osmium_dust");
            palladium_dust = new ItemCraft("palladium_dust");
            GameRegistry.registerItem(palladium_dust, "palladium_dust");
            stellite_dust = new ItemCraft("stellite_dust");
            GameRegistry.registerItem(stellite_dust, "stellite_dust");
        }

    }
}
