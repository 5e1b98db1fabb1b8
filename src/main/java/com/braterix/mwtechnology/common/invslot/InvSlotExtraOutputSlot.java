/*
 * Holds a machine's extra products. It refuses all insertion through accepts but lets code deposit
 * stacks through add, which merges into matching stacks before filling empty slots and reports how
 * many items did not fit. The canAdd variants run the same routine in simulate mode between backup
 * and restore, so they answer without changing the contents. NBT persistence stores one stack
 * under the key "ExtraOutputItem".
 */
package com.braterix.mwtechnology.common.invslot;

import ic2.core.block.TileEntityInventory;
import ic2.core.block.invslot.InvSlot;
import ic2.core.util.StackUtil;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class InvSlotExtraOutputSlot extends InvSlot {

    public InvSlotExtraOutputSlot(TileEntityInventory base, String name, int oldStartIndex, Access access, int count) {
        super(base, name, oldStartIndex, access, count);
    }

    @Override
    public boolean accepts(ItemStack itemStack) {
        // The add methods fill this slot without consulting this check.
        return false;
    }

    public int add(List<ItemStack> itemStacks) {
        // Returns the total count left over across all stacks, where 0 means everything fit.
        return this.add(itemStacks.toArray(new ItemStack[0]), false);
    }

    public int add(ItemStack itemStack) {
        if (itemStack == null) {
            // A null stack is rejected with an exception instead of being treated as nothing to
            // add.
            throw new NullPointerException("null ItemStack");
        } else {
            return this.add(new ItemStack[] { itemStack }, false);
        }
    }

    public boolean canAdd(List<ItemStack> itemStacks) {
        // True only when every stack in the list fits at the same time, since the leftover is
        // summed over all of them in one trial.
        return this.add(itemStacks.toArray(new ItemStack[0]), true) == 0;
    }

    public boolean canAdd(ItemStack itemStack) {
        if (itemStack == null) {
            throw new NullPointerException("null ItemStack");
        } else {
            return this.add(new ItemStack[] { itemStack }, true) == 0;
        }
    }

    private int add(ItemStack[] itemStacks, boolean simulate) {
        if (itemStacks == null) {
            // A null array yields 0, which callers read as everything having fit.
            return 0;
        } else {
            if (simulate) {
                // The snapshot is taken before any change so that restore at the end undoes the
                // trial merges and placements.
                this.backup();
            }

            int leftover = 0;

            for(int index = 0; index < itemStacks.length; ++index) {
                ItemStack stack = itemStacks[index];
                int amount = stack.field_77994_a;

                // First pass merges into matching stacks, second pass fills empty slots
                for(int pass = 0; pass < 2; ++pass) {
                    for(int i = 0; i < this.size(); ++i) {
                        ItemStack existingItemStack = this.get(i);
                        if (pass == 0 && existingItemStack != null) {
                            // Free room is capped by both the slot's size limit and the item's own
                            // func_77976_d. With a limit of 64 and an existing 60, space is 4, so
                            // an amount of 10 drops to 6 and the existing stack reaches 64.
                            int space = Math.min(this.getStackSizeLimit(), existingItemStack.func_77976_d()) - existingItemStack.field_77994_a;
                            // Matching uses StackUtil.isStackEqualStrict, so stacks that differ in
                            // what it compares stay in separate slots.
                            if (space > 0 && StackUtil.isStackEqualStrict(stack, existingItemStack)) {
                                if (space >= amount) {
                                    existingItemStack.field_77994_a += amount;
                                    amount = 0;
                                } else {
                                    amount -= space;
                                    existingItemStack.field_77994_a += space;
                                }
                            }
                        } else if (pass == 1 && existingItemStack == null) {
                            // The whole remainder goes into the first empty slot as one copy,
                            // which ends the search for this stack.
                            this.put(i, StackUtil.copyWithSize(stack, amount));
                            amount = 0;
                        }

                        if (amount == 0) {
                            break;
                        }
                    }

                    if (amount == 0) {
                        break;
                    }
                }

                // Whatever neither pass placed counts toward the returned leftover.
                leftover += amount;
            }

            if (simulate) {
                this.restore();
            }

            return leftover;
        }
    }

    public void addExtraItem(ItemStack itemStack) {
        // Merges into matching stacks, then fills free slots with a copy, so different dusts keep
        // their own slots and the caller's stack is never stored.
        this.add(itemStack);
    }

    public void readFromNBT(NBTTagCompound tag) {
        // Nothing is read unless the key is present, and the stored stack goes in through the
        // single-argument put.
        if (tag.func_74764_b("ExtraOutputItem")) {
            ItemStack item = ItemStack.func_77949_a(tag.func_74775_l("ExtraOutputItem"));
            this.put(item);
        }
    }

    public void writeToNBT(NBTTagCompound tag) {
        // An empty slot writes no key at all, and only the stack returned by get() is saved.
        if (!this.isEmpty()) {
            NBTTagCompound itemTag = new NBTTagCompound();
            this.get().func_77955_b(itemTag);
            tag.func_74782_a("ExtraOutputItem", itemTag);
        }
    }
}
