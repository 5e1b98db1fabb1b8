/*
 * Checks the matter generator page that the mod adds to NEI. After the mod loads, the NEI lookups
 * build fresh handlers, and matterPage picks out the NEIMatterRecipeHandler among them. The test
 * then checks its recipe count, its ingredient and result items, and the text its drawing sends to
 * the font renderer.
 */
package com.braterix.mwtechnology.integretion.nei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import codechicken.nei.recipe.GuiCraftingRecipe;
import codechicken.nei.recipe.GuiUsageRecipe;
import codechicken.nei.recipe.TemplateRecipeHandler;

import com.braterix.mwtechnology.common.block.ModBlocks;
import com.braterix.mwtechnology.example.FmlExample;

import ic2.api.item.IC2Items;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.BeforeClass;
import org.junit.Test;

public class NEIMatterRecipeHandlerTest {

    @BeforeClass
    public static void load() throws Exception {
        FmlExample.loadMod(Files.createTempDirectory("mw").toFile());
    }

    /**
     * Returns the first handler of the matter page's class, or null when the lookup left none,
     * which the last assertion relies on.
     */
    static <T> TemplateRecipeHandler matterPage(List<T> handlers) {
        for (T h : handlers) if (h instanceof NEIMatterRecipeHandler) return (TemplateRecipeHandler) h;
        return null;
    }

    @Test
    public void listsEachGeneratorWithItsMatterAndEnergy() {
        // All four matter recipes appear under the matterGenerator id, and again when asked for by
        // IC2's matter item.
        TemplateRecipeHandler all = matterPage(GuiCraftingRecipe.getCraftingHandlers("matterGenerator"));
        assertEquals(4, all.numRecipes());
        assertEquals(4, matterPage(GuiCraftingRecipe.getCraftingHandlers("item", IC2Items.getItem("matter"))).numRecipes());
        TemplateRecipeHandler cosmic = matterPage(GuiUsageRecipe.getUsageHandlers("item", new ItemStack(ModBlocks.cosmicMatter)));
        assertEquals(1, cosmic.numRecipes());
        assertEquals(Item.func_150898_a(ModBlocks.cosmicMatter), cosmic.getIngredientStacks(0).get(0).item.func_77973_b());
        assertEquals(IC2Items.getItem("matter").func_77973_b(), cosmic.getResultStack(0).item.func_77973_b());
        List<String> drawn = Minecraft.func_71410_x().field_71466_p.drawn;
        // Clearing the recorded text first means the check below sees only what this page draws.
        drawn.clear();
        cosmic.drawBackground(0);
        cosmic.drawForeground(0);
        assertTrue(drawn.toString(), drawn.contains("100M EU"));
        // No matter recipe uses Items.field_151045_i, so the lookup leaves the page out and null
        // comes back.
        assertEquals(null, matterPage(GuiUsageRecipe.getUsageHandlers("item", new ItemStack(Items.field_151045_i))));
    }
}
