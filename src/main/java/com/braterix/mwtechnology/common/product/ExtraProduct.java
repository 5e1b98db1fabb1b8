/*
 * A by-product a machine may give beside its recipe output, with its chance per operation
 * (0.1 = 10 %).
 */
package com.braterix.mwtechnology.common.product;

import net.minecraft.item.ItemStack;

public class ExtraProduct {
    private final ItemStack item;
    private final float dropChance;

    public ExtraProduct(ItemStack item, float dropChance) {
        this.item = item;
        this.dropChance = dropChance;
    }

    public ItemStack getItem() {
        return item;
    }

    public float getDropChance() {
        return dropChance;
    }
}
