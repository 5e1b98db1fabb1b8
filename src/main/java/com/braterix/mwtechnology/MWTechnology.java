/*
 * Entry point that Forge Mod Loader loads with the declared id, name, version and dependencies. On
 * each of the three loading phases it hands the event to a side-specific proxy. Pre-initialization
 * reads the configuration file first, so the settings are filled before the proxy runs.
 */
package com.braterix.mwtechnology;

import com.braterix.mwtechnology.common.core.proxy.CommonProxy;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;

@Mod(
        modid = com.braterix.mwtechnology.MWTechnology.MOD_ID, version = com.braterix.mwtechnology.MWTechnology.MOD_VERSION,
        name = com.braterix.mwtechnology.MWTechnology.MOD_NAME, dependencies = com.braterix.mwtechnology.MWTechnology.DEPENDENCIES
)
public class MWTechnology {
    public static final String MOD_ID = "mwtechnology";
    public static final String MOD_NAME = "MW-Technology";
    public static final String MOD_VERSION = "1.0.1";
    /**
     * Both IC2 and industrialupgrade must be present and must load before this mod.
     */
    public static final String DEPENDENCIES = "required-after:IC2;required-after:industrialupgrade";

    @Mod.Instance
    public static com.braterix.mwtechnology.MWTechnology instance;

    /**
     * The loader injects the client class on the client and CommonProxy on a dedicated server.
     */
    @SidedProxy(
            clientSide = "com.braterix.mwtechnology.client.proxy.ClientProxy", serverSide = "com.braterix.mwtechnology.common.core.proxy.CommonProxy"
    )
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e) {
        // Файл конфигурации: config/MWTechnology.cfg
        File configDir = e.getModConfigurationDirectory();
        File configFile = new File(configDir, "MWTechnology.cfg");
        // Config is loaded before proxy.preInit, so anything the proxy sets up sees the configured
        // values.
        MWConfig.init(configFile);
        proxy.preInit(e);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent e) {
        proxy.init(e);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent e) {
        proxy.postInit(e);
    }

}
