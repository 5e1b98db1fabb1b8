/*
 * Checks, after one load of the mod, the client-side results of registration. Each block must have
 * an item form under its own name, and a placed block must make the expected tile and open a
 * screen. Tile and item renderers must be bound, NotEnoughItems handlers must be listed on both
 * the recipe and usage pages, and the creative tab must show every mod item. A last check crafts
 * with the fortune module in the grid. All tests share the registries and world filled by the
 * single load in the class setup, so they place blocks at separate coordinates.
 */
package com.braterix.mwtechnology;

import static org.junit.Assert.*;

import codechicken.nei.api.API;
import codechicken.nei.recipe.GuiCraftingRecipe;
import codechicken.nei.recipe.GuiUsageRecipe;

import com.braterix.mwtechnology.common.block.ModBlocks;
import com.braterix.mwtechnology.common.item.ItemBlockMatterGenerator;
import com.braterix.mwtechnology.common.item.ItemBlockMythicalBreaker;
import com.braterix.mwtechnology.common.item.ItemBlockMythicalMolecular;
import com.braterix.mwtechnology.common.item.ItemMods;
import com.braterix.mwtechnology.common.render.*;
import com.braterix.mwtechnology.common.tile.tileMechanisms.*;
import com.braterix.mwtechnology.example.FmlExample;
import com.braterix.mwtechnology.integretion.nei.*;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.SlotCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;

import org.junit.BeforeClass;
import org.junit.Test;

public class ModLoadingTest {

    @BeforeClass
    public static void load() throws Exception {
        // Runs once for the class; each test below reads the registries and world that this load
        // fills.
        FmlExample.loadMod(Files.createTempDirectory("mwt").toFile());
    }

    @Test
    public void everyBlockIsRegisteredWithItsItemForm() {
        int blocks = 0;
        // Walks every registered block name and keeps only those in the mod's namespace; for each
        // one, the item made from the block must exist and must be the item registered under the
        // same name.
        for (String name : Block.field_149771_c.func_148742_b()) {
            if (!name.startsWith("mwtechnology:")) continue;
            blocks++;
            Item item = Item.func_150898_a((Block) Block.field_149771_c.func_82594_a(name));
            assertNotNull(name, item);
            assertSame(name, item, Item.field_150901_e.func_82594_a(name));
        }
        // 22 mod blocks; the same count is asserted after the save-and-load pass of the other load
        // test.
        assertEquals(22, blocks);
        // These blocks must use their own item block classes rather than a plain item form; the
        // four matter generators share one class.
        assertTrue(Item.func_150898_a(ModBlocks.mythicalMolecular) instanceof ItemBlockMythicalMolecular);
        assertTrue(Item.func_150898_a(ModBlocks.mythicalBreaker) instanceof ItemBlockMythicalBreaker);
        for (Block b : new Block[] {ModBlocks.naturalMatter, ModBlocks.heavenlyMatter, ModBlocks.cosmicMatter, ModBlocks.infiniteMatter})
            assertTrue(Item.func_150898_a(b) instanceof ItemBlockMatterGenerator);
    }

    @Test
    public void blockNameChoosesItsTileAndUseOpensTheScreen() {
        // Pairs of block and the exact tile class its placement must create.
        Object[][] cases = {{ModBlocks.impCentrifuge, TileEntityImpCentrifuge.class}, {ModBlocks.perOreWashing, TileEntityPerOreWashing.class},
            {ModBlocks.cosmicMatter, TileEntityCosmicMatter.class}, {ModBlocks.neutronMacerator, TileEntityNeutronMacerator.class},
            {ModBlocks.mythicalMolecular, TileEntityMythicalMolecular.class}};
        for (int i = 0; i < cases.length; i++) {
            // Case i is placed at (i, 70, 5) and the screen is opened at the same spot, so each
            // open targets the tile just placed; a non-null result means using the block gives a
            // screen.
            assertSame(cases[i][1], FmlExample.place((Block) cases[i][0], 0, i, 70, 5).getClass());
            assertNotNull(FmlExample.open(i, 70, 5));
        }
    }

    @Test
    public void renderersAreBoundToTheTilesAndToRealItems() {
        // Each row holds a block, its tile class, and the exact class that must draw the block's
        // item in the inventory.
        Object[][] cases = {{ModBlocks.mythicalMolecular, TileEntityMythicalMolecular.class, TileEntityItemMythicalMolecularRender.class},
            {ModBlocks.mythicalBreaker, TileEntityMythicalBreaker.class, TileEntityMythicalBreakerRender.class},
            {ModBlocks.naturalMatter, TileEntityNaturalMatter.class, TileEntityNaturalGeneratorRender.class},
            {ModBlocks.heavenlyMatter, TileEntityHeavenlyMatter.class, TileEntityHeavenlyMatterRender.class},
            {ModBlocks.cosmicMatter, TileEntityCosmicMatter.class, TileEntityCosmicMatterRender.class},
            {ModBlocks.infiniteMatter, TileEntityInfiniteMatter.class, TileEntityInfiniteMatterRender.class}};
        for (Object[] c : cases) {
            Item item = Item.func_150898_a((Block) c[0]);
            assertNotNull(String.valueOf(c[1]), item);
            // Looks up the special renderer bound to the tile class; null means no renderer was
            // bound for that tile.
            assertNotNull(String.valueOf(c[1]), TileEntityRendererDispatcher.field_147556_a.func_147546_a((Class<?>) c[1]));
            // A missing item renderer makes getClass throw, so this fails both when no renderer is
            // bound and when the wrong class is bound.
            assertSame(c[2], MinecraftForgeClient.getItemRenderer(new ItemStack(item), ItemRenderType.INVENTORY).getClass());
        }
    }

    @Test
    public void neiHandlersOfBothConfigsAreRegistered() {
        // Only handler classes are compared, since a handler of a class already registered is
        // dropped, leaving at most one instance per class.
        Set<Class<?>> crafting = new HashSet<>(), usage = new HashSet<>();
        for (Object h : GuiCraftingRecipe.craftinghandlers) crafting.add(h.getClass());
        for (Object h : GuiUsageRecipe.usagehandlers) usage.add(h.getClass());
        for (Class<?> c : Arrays.asList(MythicalMaceratorRecipeHandler.class, MythicalCompressorRecipeHandler.class, MythicalCuttingRecipeHandler.class,
            MythicalExtractorRecipeHandler.class, MythicalExtrudingRecipeHandler.class, MythicalFurnaceRecipeHandler.class,
            MythicalRollingRecipeHandler.class, NEIIridiumMaceratorRecipeHandler.class, NEIIridiumMaceratorRecipeHandlerExtra.class,
            NEINeutronMaceratorRecipeHandler.class, NEINeutronMaceratorRecipeHandlerExtra.class, NEIMatterRecipeHandler.class)) {
            // Each of the twelve handler classes must be registered for both crafting lookups and
            // usage lookups.
            assertTrue(c.getSimpleName(), crafting.contains(c) && usage.contains(c));
        }
        assertFalse(API.itemListEntries.isEmpty());
        // A stack made from a block with no item form carries a null item; that case is what this
        // guards against in the NEI item list.
        for (ItemStack s : API.itemListEntries) assertNotNull("item list entry of an unregistered block", s.func_77973_b());
    }

    @Test
    public void creativeTabListsTheModsItemsUnderTheFortuneModule() {
        // The tab's icon item must be the level-10 fortune module.
        assertSame(ItemMods.mythicalFortuneModule10, CreativeTab.INSTANCE.func_78016_d());
        List<ItemStack> shown = new ArrayList<>();
        // Fills the list with every stack the tab shows; only their items are kept, so damage
        // values and stack sizes play no part.
        CreativeTab.INSTANCE.func_78018_a(shown);
        Set<Item> items = new HashSet<>();
        for (ItemStack s : shown) items.add(s.func_77973_b());
        int mod = 0;
        // Every item in the mod's namespace, block forms included, must appear in the tab; 46
        // registered names means 24 items beside the 22 block forms.
        for (String name : Item.field_150901_e.func_148742_b()) {
            if (!name.startsWith("mwtechnology:")) continue;
            mod++;
            assertTrue(name, items.contains(Item.field_150901_e.func_82594_a(name)));
        }
        assertEquals(46, mod);
    }

    @Test
    public void fortuneModuleStaysInTheGridAndIsCraftedAsOne() {
        // The grid holds one level-5 fortune module in slot 0 and two neutron steel in slot 1;
        // taking a crafted stack of 4 from the result slot runs the pickup step.
        InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
        grid.func_70299_a(0, new ItemStack(ItemMods.mythicalFortuneModule5));
        grid.func_70299_a(1, new ItemStack(ItemMods.neutron_steel, 2));
        SlotCrafting result = new SlotCrafting(FmlExample.player, grid, new InventoryBasic("result", false, 1), 0, 0, 0);
        ItemStack crafted = new ItemStack(ItemMods.mythicalFortuneModule10, 4);
        result.func_82870_a(FmlExample.player, crafted);
        // The crafted stack is cut from 4 to 1, the module comes back as a single level-5 module
        // in slot 0, and the steel drops from 2 to 1.
        assertEquals(1, crafted.field_77994_a);
        ItemStack left = grid.func_70301_a(0);
        assertSame(ItemMods.mythicalFortuneModule5, left.func_77973_b());
        assertEquals(1, left.field_77994_a);
        assertEquals(1, grid.func_70301_a(1).field_77994_a);
    }
}
