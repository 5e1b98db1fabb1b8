package com.braterix.mwtechnology;

import static org.junit.Assert.*;

import codechicken.nei.recipe.TemplateRecipeHandler;

import com.braterix.mwtechnology.client.gui.guiMechanisms.GuiIridiumMacerator;
import com.braterix.mwtechnology.client.gui.guiMechanisms.GuiNeutronMacerator;
import com.braterix.mwtechnology.common.block.ModBlocks;
import com.braterix.mwtechnology.common.item.ItemMods;
import com.braterix.mwtechnology.common.tile.tileCommon.TileEntityMaceratorAdvenced;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityIridiumMacerator;
import com.braterix.mwtechnology.common.tile.tileMechanisms.TileEntityNeutronMacerator;
import com.braterix.mwtechnology.example.FmlExample;
import com.braterix.mwtechnology.integretion.nei.*;

import ic2.api.item.IC2Items;
import ic2.core.block.invslot.InvSlot;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.BeforeClass;
import org.junit.Test;

public class AdvancedMaceratorTest {
    static final Item IRON = Items.field_151042_j, GOLD = Items.field_151043_k;
    static final Item[] IRIDIUM_DUSTS = new Item[4], NEUTRON_DUSTS = new Item[4];

    @BeforeClass
    public static void load() throws Exception {
        File dir = Files.createTempDirectory("mwt").toFile();
        // as a player sets it: the iridium macerator's dusts always, the neutron macerator's never
        StringBuilder cfg = new StringBuilder("\" the chance of receiving additional products\" {\n");
        for (String d : new String[] {"barium", "bismuth", "niobium", "stellite"}) cfg.append("    D:" + d + "_dust_chance=1.0\n");
        for (String d : new String[] {"cadmium", "neodymium", "osmium", "palladium"}) cfg.append("    D:" + d + "_dust_chance=0.0\n");
        Files.write(new File(dir, "MWTechnology.cfg").toPath(), cfg.append("}\n").toString().getBytes(StandardCharsets.UTF_8));
        FmlExample.loadMod(dir);
        // ores and crushed ores in the dictionary, then the macerators' recipes rebuilt from it
        OreDictionary.registerOre("oreIron", Blocks.field_150366_p);
        OreDictionary.registerOre("crushedIron", IRON);
        OreDictionary.registerOre("oreGold", Blocks.field_150352_o);
        OreDictionary.registerOre("crushedGold", GOLD);
        OreDictionary.registerOre("oreSilver", Blocks.field_150482_ag);
        OreDictionary.registerOre("crushedSilver", Items.field_151044_h);
        OreDictionary.registerOre("crushedSilver", Items.field_151137_ax);
        OreDictionary.registerOre("crushedPurifiedIron", Items.field_151045_i);
        TileEntityIridiumMacerator.init();
        TileEntityNeutronMacerator.init();
        IRIDIUM_DUSTS[0] = ItemMods.barium_dust; IRIDIUM_DUSTS[1] = ItemMods.bismuth_dust;
        IRIDIUM_DUSTS[2] = ItemMods.niobium_dust; IRIDIUM_DUSTS[3] = ItemMods.stellite_dust;
        NEUTRON_DUSTS[0] = ItemMods.cadmium_dust; NEUTRON_DUSTS[1] = ItemMods.neodymium_dust;
        NEUTRON_DUSTS[2] = ItemMods.osmium_dust; NEUTRON_DUSTS[3] = ItemMods.palladium_dust;
    }

    static int count(InvSlot slot, Item item) {
        int n = 0;
        for (int i = 0; i < slot.size(); i++) if (slot.get(i) != null && slot.get(i).func_77973_b() == item) n += slot.get(i).field_77994_a;
        return n;
    }

    static <T extends TileEntityMaceratorAdvenced> T machine(net.minecraft.block.Block block, int x, int ores, int overclockers) {
        @SuppressWarnings("unchecked") T m = (T) FmlExample.place(block, 0, x, 64, 0);
        for (int i = 0; i < m.inputSlot.length; i++) m.inputSlot[i].put(new ItemStack(i % 2 == 0 ? Blocks.field_150366_p : Blocks.field_150352_o, ores));
        if (overclockers > 0) {
            ItemStack up = IC2Items.getItem("overclockerUpgrade");
            up.field_77994_a = overclockers;
            m.upgradeSlot.put(0, up);
            m.func_70296_d();
        }
        assertEquals(0.0, m.injectEnergy(ForgeDirection.UP, 1000000, 2048), 0.0);
        return m;
    }

    @Test
    public void recipesComeFromTheOreDictionary() {
        assertEquals(3, com.denfop.api.Recipes.macerator.getOutputFor(new ItemStack(Blocks.field_150366_p), false).items.get(0).field_77994_a);
        ItemStack silver = com.denfop.api.Recipes.macerator.getOutputFor(new ItemStack(Blocks.field_150482_ag), false).items.get(0);
        assertSame(Items.field_151137_ax, silver.func_77973_b());
        assertNull(com.denfop.api.Recipes.macerator.getOutputFor(new ItemStack(Items.field_151045_i), false));
        assertEquals(1, OreDictionary.getOres("crushedIron").get(0).field_77994_a);
    }

    @Test
    public void iridiumMaceratesEveryInputAddsEveryDustAndFillsTheChest() {
        TileEntityIridiumMacerator m = machine(ModBlocks.iridiumMacerator, 0, 2, 8);
        TestChest chest = new TestChest();
        FmlExample.world.func_147455_a(1, 64, 0, chest);
        assertTrue(m.operationLength < 300 && m.energyConsume > 128);
        FmlExample.tick(2 * m.operationLength + 10);
        for (InvSlot in : m.inputSlot) assertTrue(in.isEmpty());
        assertEquals(18, chest.count(IRON));
        assertEquals(18, chest.count(GOLD));
        for (Item dust : IRIDIUM_DUSTS) assertEquals(2, chest.count(dust));
        assertTrue(m.outputSlot.isEmpty() && m.extraOutputSlot.isEmpty());
        assertTrue(FmlExample.open(0, 64, 0) instanceof GuiIridiumMacerator);
    }

    @Test
    public void neutronNeverAddsDustsAtChanceZero() {
        TileEntityNeutronMacerator m = machine(ModBlocks.neutronMacerator, 10, 1, 0);
        assertEquals(300, m.operationLength);
        FmlExample.tick(299);
        assertEquals(0, count(m.outputSlot, IRON));
        FmlExample.tick(2);
        assertEquals(15, count(m.outputSlot, IRON));
        assertEquals(12, count(m.outputSlot, GOLD));
        assertTrue(m.extraOutputSlot.isEmpty());
        assertTrue(FmlExample.open(10, 64, 0) instanceof GuiNeutronMacerator);
    }

    @Test
    public void fullOutputStopsTheMachine() {
        TileEntityNeutronMacerator m = machine(ModBlocks.neutronMacerator, 20, 1, 0);
        for (int i = 0; i < m.outputSlot.size(); i++) m.outputSlot.put(i, new ItemStack(Items.field_151044_h, 64));
        FmlExample.tick(400);
        assertEquals(1000000, m.energy, 0.0);
        assertEquals(0.0, m.getProgress(), 0.0);
        assertEquals(1, m.inputSlot[0].get().field_77994_a);
    }

    @Test
    public void stateWithExtraOutputsSurvivesSaveAndLoad() {
        TileEntityIridiumMacerator m = machine(ModBlocks.iridiumMacerator, 30, 1, 8);
        FmlExample.tick(m.operationLength + 3);
        NBTTagCompound tag = new NBTTagCompound();
        m.func_145841_b(tag);
        TileEntityIridiumMacerator copy = (TileEntityIridiumMacerator) TileEntity.func_145827_c(tag);
        assertEquals(m.energy, copy.energy, 0.0);
        assertEquals(9, count(copy.outputSlot, IRON));
        for (Item dust : IRIDIUM_DUSTS) assertEquals(1, count(copy.extraOutputSlot, dust));
        assertEquals(8, copy.upgradeSlot.get(0).field_77994_a);
    }

    @Test
    public void neiPagesListTheRecipesAndTheDusts() {
        assertTrue(((TemplateRecipeHandler) new NEIIridiumMaceratorRecipeHandler().getRecipeHandler("iridiumMacerator")).numRecipes() >= 3);
        assertEquals(1, ((TemplateRecipeHandler) new NEINeutronMaceratorRecipeHandler().getRecipeHandler("item", new ItemStack(GOLD))).numRecipes());
        assertEquals(1, ((TemplateRecipeHandler) new NEINeutronMaceratorRecipeHandler().getUsageHandler("item", new ItemStack(Blocks.field_150366_p))).numRecipes());
        TemplateRecipeHandler iridium = (TemplateRecipeHandler) new NEIIridiumMaceratorRecipeHandlerExtra().getRecipeHandler("item", new ItemStack(ItemMods.barium_dust));
        TemplateRecipeHandler neutron = (TemplateRecipeHandler) new NEINeutronMaceratorRecipeHandlerExtra().getRecipeHandler("item", new ItemStack(ItemMods.osmium_dust));
        assertEquals(1, iridium.numRecipes());
        assertEquals(1, neutron.numRecipes());
        assertEquals(0, ((TemplateRecipeHandler) new NEIIridiumMaceratorRecipeHandlerExtra().getRecipeHandler("item", new ItemStack(ItemMods.osmium_dust))).numRecipes());
        Minecraft.func_71410_x().field_71466_p.drawn.clear();
        iridium.drawBackground(0);
        neutron.drawBackground(0);
        assertTrue(Minecraft.func_71410_x().field_71466_p.drawn.contains(String.format("%.2f", 100.0F) + "%"));
        assertTrue(Minecraft.func_71410_x().field_71466_p.drawn.contains(String.format("%.2f", 0.0F) + "%"));
    }
}
