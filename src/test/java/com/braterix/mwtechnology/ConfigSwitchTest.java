package com.braterix.mwtechnology;

import static org.junit.Assert.*;

import codechicken.nei.recipe.GuiCraftingRecipe;
import codechicken.nei.recipe.GuiUsageRecipe;

import com.braterix.mwtechnology.common.block.ModBlocks;
import com.braterix.mwtechnology.common.item.ItemMods;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityIridiumMacerator;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityNeutronMacerator;
import com.braterix.mwtechnology.example.FmlExample;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import org.junit.BeforeClass;
import org.junit.Test;

public class ConfigSwitchTest {

    @BeforeClass
    public static void load() throws Exception {
        File dir = Files.createTempDirectory("mwt").toFile();
        Files.write(new File(dir, "MWTechnology.cfg").toPath(), ("content {\n    B:enabled_adv_macerator=false\n}\n\n"
            + "\" the chance of receiving additional products\" {\n    D:osmium_dust_chance=0.25\n}\n").getBytes(StandardCharsets.UTF_8));
        FmlExample.loadMod(dir);
    }

    @Test
    public void maceratorsTheirTilesAndMetalsAreLeftOut() {
        assertFalse(Block.field_149771_c.func_148742_b().contains("mwtechnology:iridiumMacerator"));
        assertFalse(Block.field_149771_c.func_148742_b().contains("mwtechnology:neutronMacerator"));
        assertNull(Item.func_150898_a(ModBlocks.neutronMacerator));
        assertTrue(Block.field_149771_c.func_148742_b().contains("mwtechnology:mythicalMacerator"));
        for (String id : new String[] {"tileEntityIridiumMacerator", "TileEntityNeutronMacerator"}) {
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74778_a("id", id);
            assertNull(id, TileEntity.func_145827_c(tag));
        }
        assertNull(ItemMods.osmium_dust);
        assertNull(ItemMods.neutron_steel);
        List<String> items = new ArrayList<>();
        for (String name : Item.field_150901_e.func_148742_b()) if (name.startsWith("mwtechnology:")) items.add(name);
        assertEquals(items.toString(), 24, items.size());
    }

    @Test
    public void maceratorNeiPagesAreLeftOut() {
        List<Object> handlers = new ArrayList<>(GuiCraftingRecipe.craftinghandlers);
        handlers.addAll(GuiUsageRecipe.usagehandlers);
        assertFalse(handlers.isEmpty());
        for (Object h : handlers) assertFalse(h.getClass().getSimpleName(), h.getClass().getSimpleName().contains("MaceratorRecipeHandler")
            && !h.getClass().getSimpleName().startsWith("Mythical"));
    }

    @Test
    public void chanceFromTheFileReachesTheExtraProducts() {
        assertEquals(0.25F, MWConfig.CHANCE_GETTING_OSMIUM_DUST, 0F);
        assertEquals(0.25F, TileEntityNeutronMacerator.EXTRA_PRODUCTS.get(2).getDropChance(), 0F);
        assertEquals(0.01F, TileEntityIridiumMacerator.EXTRA_PRODUCTS.get(0).getDropChance(), 0F);
    }
}
