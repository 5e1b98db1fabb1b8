/*
 * Holds mod-wide settings as public static fields that start at built-in defaults and are
 * overwritten from a Forge configuration file. init must run first: it opens the file, and
 * loadConfig then reads each entry, creating any missing one with its default. The file is written
 * back only when something was added or changed. Other code reads the fields directly, so anything
 * read before init sees the defaults.
 */
package com.braterix.mwtechnology;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class MWConfig {

    /**
     * Extra-drop probabilities as fractions of one, so 0.01 is a 1% chance and 0.1 is 10%.
     */
    public static float CHANCE_GETTING_BARIUM_DUST = 0.01F;
    public static float CHANCE_GETTING_BISMUTH_DUST = 0.01F;
    public static float CHANCE_GETTING_NIOBIUM_DUST = 0.01F;
    public static float CHANCE_GETTING_STELLITE_DUST = 0.01F;
    public static float CHANCE_GETTING_CADMIUM_DUST = 0.01F;
    public static float CHANCE_GETTING_NEODYMIUM_DUST = 0.01F;
    public static float CHANCE_GETTING_OSMIUM_DUST = 0.01F;
    public static float CHANCE_GETTING_PALLADIUM_DUST = 0.01F;


    public static boolean ENABLE_ADVANCED_MACERATOR = true;
    private static Configuration config;

    public static void init(File configFile) {
        config = new Configuration(configFile);
        loadConfig();
    }

    private static void loadConfig() {
        ENABLE_ADVANCED_MACERATOR = config.get("Content", "enabled_adv_macerator", true).getBoolean(true);
        // Each chance is stored as a double and narrowed to float. The category string, including
        // its leading space, is identical on every line, so all eight keys land in one section.
        CHANCE_GETTING_BARIUM_DUST = (float) config.get(" The chance of receiving additional products", "barium_dust_chance", 0.01, "10% = 0.1").getDouble(0.01);
        CHANCE_GETTING_BISMUTH_DUST = (float) config.get(" The chance of receiving additional products", "bismuth_dust_chance", 0.01, "10% = 0.1").getDouble(0.01);
        CHANCE_GETTING_NIOBIUM_DUST = (float) config.get(" The chance of receiving additional products", "niobium_dust_chance", 0.01, "10% = 0.1").getDouble(0.01);
        CHANCE_GETTING_STELLITE_DUST = (float) config.get(" The chance of receiving additional products", "stellite_dust_chance", 0.01, "10% = 0.1").getDouble(0.01);
        CHANCE_GETTING_CADMIUM_DUST = (float) config.get(" The chance of receiving additional products", "cadmium_dust_chance", 0.01, "10% = 0.1").getDouble(0.01);
        CHANCE_GETTING_NEODYMIUM_DUST = (float) config.get(" The chance of receiving additional products", "neodymium_dust_chance", 0.01, "10% = 0.1").getDouble(0.01);
        CHANCE_GETTING_OSMIUM_DUST = (float) config.get(" The chance of receiving additional products", "osmium_dust_chance", 0.01, "10% = 0.1").getDouble(0.01);
        CHANCE_GETTING_PALLADIUM_DUST = (float) config.get(" The chance of receiving additional products", "palladium_dust_chance", 0.01, "10% = 0.1").getDouble(0.01);

        // Saving only on change leaves an unchanged file untouched on each start.
        if (config.hasChanged()) {
            config.save();
        }
    }

}
