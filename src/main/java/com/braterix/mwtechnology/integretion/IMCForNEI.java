/*
 * Tells NotEnoughItems about this mod's machine recipe pages through inter-mod messages. For each
 * of nine machines, register sends a handler-info message keyed by the handler name. It then sends
 * a catalyst message that attaches the machine block to a recipe category id, so the block is
 * listed as a source for those recipes. Both kinds of message are built as NBT compounds and sent
 * to the NotEnoughItems mod id.
 */
package com.braterix.mwtechnology.integretion;

import cpw.mods.fml.common.event.FMLInterModComms;

import net.minecraft.nbt.NBTTagCompound;

@SuppressWarnings("ConstantConditions")
public class IMCForNEI {

	public static void register() {
		// Handler names here match the overlay identifiers returned by the handler classes, such
		// as mythicalCompressor; each catalyst call after a handler ties the same block to a
		// category id.
		sendHandler("iridiumMacerator", "mwtechnology:iridiumMacerator", 4);
		sendCatalyst("comb_macerator", "mwtechnology:iridiumMacerator");
		sendHandler("neutronMacerator", "mwtechnology:neutronMacerator", 4);
		sendCatalyst("comb_macerator", "mwtechnology:neutronMacerator");
		sendHandler("mythicalCompressor", "mwtechnology:mythicalCompressor", 4);
		sendCatalyst("compressor", "mwtechnology:mythicalCompressor");
		sendHandler("mythicalExtractor", "mwtechnology:mythicalExtractor", 4);
		sendCatalyst("extractor", "mwtechnology:mythicalExtractor");
		sendHandler("mythicalRolling", "mwtechnology:mythicalRolling", 4);
		sendCatalyst("rolling", "mwtechnology:mythicalRolling");
		sendHandler("mythicalExtruding", "mwtechnology:mythicalExtruding", 4);
		sendCatalyst("extruding", "mwtechnology:mythicalExtruding");
		sendHandler("mythicalCutting", "mwtechnology:mythicalCutting", 4);
		sendCatalyst("\u0441utting", "mwtechnology:mythicalCutting");
		sendHandler("mythicalFurnace", "mwtechnology:mythicalFurnace", 4);
		sendCatalyst("smelting", "mwtechnology:mythicalFurnace");
		sendHandler("mythicalMacerator", "mwtechnology:mythicalMacerator", 4);
		sendCatalyst("macerator", "mwtechnology:mythicalMacerator");
	}

	private static void sendHandler(String aName, String aBlock) {
		sendHandler(aName, aBlock, 1);
	}

	private static void sendHandler(String aName, String aBlock, int maxRecipesPerPage) {
		NBTTagCompound aNBT = new NBTTagCompound();
		aNBT.func_74778_a("handler", aName);
		aNBT.func_74778_a("modName", "MWTechnology");
		aNBT.func_74778_a("modId", "mwtechnology");
		aNBT.func_74757_a("modRequired", true);
		aNBT.func_74778_a("itemName", aBlock);
		aNBT.func_74768_a("handlerHeight", 135);
		aNBT.func_74768_a("handlerWidth", 166);
		// Every call in register passes 4 recipes per page; the two-argument overload would pass
		// 1.
		aNBT.func_74768_a("maxRecipesPerPage", maxRecipesPerPage);
		aNBT.func_74768_a("yShift", 0);
		FMLInterModComms.sendMessage("NotEnoughItems", "registerHandlerInfo", aNBT);
	}

	private static void sendCatalyst(String aName, String aStack, int aPriority) {
		NBTTagCompound aNBT = new NBTTagCompound();
		aNBT.func_74778_a("handlerID", aName);
		aNBT.func_74778_a("itemName", aStack);
		// Priority comes out as 0 through the two-argument overload, which is the only form
		// register uses.
		aNBT.func_74768_a("priority", aPriority);
		FMLInterModComms.sendMessage("NotEnoughItems", "registerCatalystInfo", aNBT);
	}

	private static void sendCatalyst(String aName, String aStack) {
		sendCatalyst(aName, aStack, 0);
	}

}
