package com.braterix.mwtechnology.integretion.nei;

import codechicken.nei.PositionedStack;

import com.braterix.mwtechnology.common.block.ModBlocks;
import com.braterix.mwtechnology.common.product.ExtraProduct;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityIridiumMacerator;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/*
 * The iridium macerator's extra dusts and their chances, drawn like the neutron macerator's page.
 */
public class NEIIridiumMaceratorRecipeHandlerExtra extends NEINeutronMaceratorRecipeHandlerExtra {

    @Override
    public String getRecipeName() {
        return "Иридиевый дробитель";
    }

    @Override
    public String getOverlayIdentifier() {
        return "iridiumMaceratorExtra";
    }

    @Override
    public List<PositionedStack> getIngredientStacks(int recipeIndex) {
        List<PositionedStack> ingredients = new ArrayList<>();
        ingredients.add(new PositionedStack(new ItemStack(ModBlocks.iridiumMacerator), 58, 21));
        return ingredients;
    }

    @Override
    public void loadCraftingRecipes(ItemStack result) {
        for (ExtraProduct product : TileEntityIridiumMacerator.EXTRA_PRODUCTS) {
            if (product.getItem().func_77973_b() == result.func_77973_b() && product.getItem().func_77960_j() == result.func_77960_j()) {
                arecipes.add(new CachedNeutronMacerator(product.getItem(), product.getDropChance() * 100.0F));
            }
        }
    }

    @Override
    public void loadUsageRecipes(ItemStack ingredient) {
        for (ExtraProduct product : TileEntityIridiumMacerator.EXTRA_PRODUCTS) {
            if (ItemStack.func_77989_b(product.getItem(), ingredient)) {
                arecipes.add(new CachedNeutronMacerator(product.getItem(), product.getDropChance() * 100.0F));
            }
        }
    }
}
