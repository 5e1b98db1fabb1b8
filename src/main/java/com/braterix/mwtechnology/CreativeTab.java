/*
 * Defines one creative-menu tab, reached through the shared INSTANCE, labelled by the key
 * mwtechnology and showing ItemMods.mythicalFortuneModule10 as its icon.
 */
package com.braterix.mwtechnology;

import com.braterix.mwtechnology.common.item.ItemMods;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class CreativeTab extends CreativeTabs {

    public static final CreativeTab INSTANCE = new CreativeTab();

    public CreativeTab() {
        super("mwtechnology"); // Уникальное имя для вкладки
    }

    @Override
    public Item func_78016_d() { // Метод для иконки вкладки
        return ItemMods.mythicalFortuneModule10;
    }
}
