/*
 * Builds NEI recipe pages for the neutron macerator's extra drops. Each matching entry of
 * TileEntityNeutronMacerator.EXTRA_PRODUCTS becomes a cached recipe that holds the item and its
 * drop chance as a percentage. Lookups by result or by usage fill arecipes. drawBackground reads
 * each page's chance from that list, while drawExtras animates two bars from one shared tick
 * counter. getIngredientStacks returns the macerator block whatever index it is given.
 */
package com.braterix.mwtechnology.integretion.nei;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;
import codechicken.nei.recipe.TemplateRecipeHandler;

import com.braterix.mwtechnology.common.block.ModBlocks;
import com.braterix.mwtechnology.common.product.ExtraProduct;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityNeutronMacerator;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

public class NEINeutronMaceratorRecipeHandlerExtra extends TemplateRecipeHandler  {
    /**
     * Rises once per drawExtras call, shared by all pages, and never resets, so the charge bar
     * fills only once.
     */
    private int animationTick = 0;

    @Override
    public String getRecipeName() {
        return "Нейтронный дробитель";
    }

    @Override
    public String getGuiTexture() {
        return "mwtechnology:textures/gui/guiNeiNeutronMacerator.png";
    }

    @Override
    public String getOverlayIdentifier() {
        return "neutronMaceratorExtra";
    }

    @Override
    public void drawExtras(int recipe) {
        animationTick++;
        // Cycles from 0 to 0.99 every 100 calls, offset by 0.13; at tick 50 the bar shows 0.63.
        float progress = (animationTick % 100) / 100.0f;
        drawProgressBar(71, 44, 0, 77, 25, 16, progress + 0.13f, 0);
        // Reaches 1 at tick 100 and stays full from then on.
        float charge = Math.min(animationTick / 100f, 1f);
        // The charge bar comes from a different texture sheet, so that sheet must be bound before
        // it is drawn.
        GuiDraw.changeTexture("mwtechnology:textures/gui/guielements.png");
        drawProgressBar(58, 39, 0, 0, 14, 14, charge, 3);
    }

    @Override
    public List<PositionedStack> getIngredientStacks(int recipeIndex) {
        List<PositionedStack> ingredients = new ArrayList<>();
        ingredients.add(new PositionedStack(new ItemStack(ModBlocks.neutronMacerator), 58, 21));
        return ingredients;
    }

    @Override
    public void drawBackground(int recipe) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GuiDraw.changeTexture(getGuiTexture());
        GuiDraw.drawTexturedModalRect(40, 0, 0, 0, 79, 77);

        CachedRecipe cached = arecipes.get(recipe);
        // Only CachedNeutronMacerator entries carry a chance; any other entry gets no text.
        if (cached instanceof NEINeutronMaceratorRecipeHandlerExtra.CachedNeutronMacerator) {
            NEINeutronMaceratorRecipeHandlerExtra.CachedNeutronMacerator maceratorRecipe = (NEINeutronMaceratorRecipeHandlerExtra.CachedNeutronMacerator) cached;
            GuiDraw.drawString("Шанс:", 60, 52, 16777215, false);
            // The chance is already a percentage, so a drop chance of 0.05 shows as "5.00%".
            GuiDraw.drawString(String.format("%.2f", maceratorRecipe.chance) + "%", 60, 60, 61457, false);
        }
    }

    @Override
    public void loadCraftingRecipes(ItemStack result) {
        // Works on copies with size 1, so a result stack of any size can match and the caller's
        // stack is left unchanged.
        ItemStack resultSingle = result.func_77946_l();
        resultSingle.field_77994_a = 1;
        for (ExtraProduct product : TileEntityNeutronMacerator.EXTRA_PRODUCTS) {
            ItemStack productSingle = product.getItem().func_77946_l();
            productSingle.field_77994_a = 1;
            if (ItemStack.func_77989_b(productSingle, resultSingle)) {
                // Scales the drop chance by 100 so that drawBackground can print it directly as a
                // percentage.
                arecipes.add(new CachedNeutronMacerator(product.getItem(), product.getDropChance() * 100.0F));
            }
        }
    }

    @Override
    public void loadUsageRecipes(ItemStack ingredient) {
        for (ExtraProduct product : TileEntityNeutronMacerator.EXTRA_PRODUCTS) {
            if (ItemStack.func_77989_b(product.getItem(), ingredient)) {
                arecipes.add(new CachedNeutronMacerator(product.getItem(), product.getDropChance() * 100.0F));
            }
        }
    }

    /**
     * One page per matching product: the product stack is the result, and chance is stored in
     * percent.
     */
    public class CachedNeutronMacerator extends TemplateRecipeHandler.CachedRecipe {
        public ItemStack output;
        public float chance;

        public CachedNeutronMacerator(ItemStack output, float chance) {
            super(NEINeutronMaceratorRecipeHandlerExtra.this);
            this.output = output;
            this.chance = chance;
        }

        @Override
        public List<PositionedStack> getIngredients() {
            // Empty, because the macerator block is supplied by the handler's getIngredientStacks
            // instead.
            return new ArrayList<PositionedStack>();
        }

        @Override
        public PositionedStack getResult() {
            return new PositionedStack(output, 85, 54);
        }
    }
}
