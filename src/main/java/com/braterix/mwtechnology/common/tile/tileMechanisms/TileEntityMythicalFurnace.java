/*
 * Runs vanilla smelting on the mythical machine by wrapping FurnaceRecipes as an IC2 recipe
 * source, with the electric furnace loop as its start sound.
 */
package com.braterix.mwtechnology.common.tile.tileMechanisms;

import com.braterix.mwtechnology.client.gui.guiMechanisms.GuiMythicalFurnace;
import com.braterix.mwtechnology.common.container.containerMythical.ContainerMythicalMachine;
import com.braterix.mwtechnology.common.tile.tileCommon.TileEntityMythicalMachine;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.recipe.IMachineRecipeManager;
import ic2.api.recipe.IRecipeInput;
import ic2.api.recipe.RecipeInputItemStack;
import ic2.api.recipe.RecipeOutput;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;

public class TileEntityMythicalFurnace extends TileEntityMythicalMachine {

    // Vanilla smelting seen as a machine recipe source, for the tile and its NEI page.
    public static final IMachineRecipeManager smelting = new IMachineRecipeManager() {
        // Adds one smelting recipe for each stack the input accepts, all giving outputs[0] with no
        // experience; the metadata and any further outputs are dropped.
        public void addRecipe(IRecipeInput input, NBTTagCompound metadata, ItemStack... outputs) {
            for (ItemStack stack : input.getInputs()) {
                FurnaceRecipes.func_77602_a().func_151394_a(stack, outputs[0], 0.0F);
            }
        }

        public RecipeOutput getOutputFor(ItemStack input, boolean adjustInput) {
            // A null input, or an item with no smelting result, gives null, so the slot waits.
            ItemStack result = input == null ? null : FurnaceRecipes.func_77602_a().func_151395_a(input);
            if (result == null) return null;
            // With adjustInput, one item is used per operation, so a stack of 5 ore drops to 4.
            if (adjustInput) input.field_77994_a--;
            // The result is copied, so later changes to the output cannot touch the furnace table.
            // The metadata stays null, so a recipe carries no extra tags.
            return new RecipeOutput(null, result.func_77946_l());
        }

        @SuppressWarnings("unchecked")
        public Map<IRecipeInput, RecipeOutput> getRecipes() {
            // Builds a new map on each call, in the furnace table's order; each input asks for one
            // item, and keys and outputs are copies.
            Map<IRecipeInput, RecipeOutput> recipes = new LinkedHashMap<>();
            for (Map.Entry<ItemStack, ItemStack> entry : ((Map<ItemStack, ItemStack>) FurnaceRecipes.func_77602_a().func_77599_b()).entrySet()) {
                recipes.put(new RecipeInputItemStack(entry.getKey().func_77946_l(), 1), new RecipeOutput(null, entry.getValue().func_77946_l()));
            }
            return recipes;
        }
    };

    public TileEntityMythicalFurnace() {
        super(64, 100, smelting, "Machines/Electro Furnace/ElectroFurnaceLoop.ogg");
    }

    public String func_145825_b() {
        // Shown name: "mythical furnace".
        return "Мифическая печь";
    }

    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(EntityPlayer entityPlayer, boolean isAdmin) {
        return new GuiMythicalFurnace(new ContainerMythicalMachine<>(entityPlayer, this));
    }
}
