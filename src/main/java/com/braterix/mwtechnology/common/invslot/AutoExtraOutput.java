/*
 * Pushes a machine's finished items into adjacent inventories, taking them from a main output slot
 * and an extra output slot. autoOutput starts a repeating scheduler task, and each run calls
 * autoTransfer. autoTransfer walks every stack of both slots through tryTransferItem,
 * transferItemToInventory and insertItem. The isProcessing flag is shared between autoOutput and
 * the running task, so calling autoOutput again while a task is live does nothing. A stack is
 * cleared from its slot only when one neighbor absorbs all of it.
 */
package com.braterix.mwtechnology.common.invslot;

import com.braterix.mwtechnology.common.util.TaskScheduler;

import ic2.core.block.invslot.InvSlot;
import ic2.core.block.invslot.InvSlotOutput;

import java.util.concurrent.TimeUnit;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class AutoExtraOutput {
    /**
     * Set when a task is scheduled and cleared only when that task finds nothing to move, so
     * repeated autoOutput calls never pile up parallel tasks.
     */
    private boolean isProcessing = false;

    public void autoOutput(TileEntity tileEntity, InvSlotOutput outputSlot, InvSlotExtraOutputSlot extraOutputSlot) {
        // Returns early for a null tile or when the world's field_72995_K flag is set, so
        // transfers run only where that flag is false.
        if (tileEntity == null || tileEntity.func_145831_w().field_72995_K) {
            return;
        }

        if (isProcessing) {
            return;
        }

        isProcessing = true;

        // Repeating task; removes itself once nothing is left to push out, or once the world no
        // longer holds this machine (broken, or its chunk unloaded and loaded as a new tile)
        TaskScheduler.getInstance().schedule(task -> {
            if (tileEntity.func_145831_w().func_147438_o(tileEntity.field_145851_c, tileEntity.field_145848_d, tileEntity.field_145849_e) != tileEntity) {
                task.markAsRemoved();
                return;
            }
            boolean itemsTransferred = autoTransfer(outputSlot, extraOutputSlot, tileEntity);

            // A non-empty main slot counts as progress even when nothing moved on this run, so the
            // task retries every 50 ms until a neighbor makes room. Leftovers in the extra slot
            // alone do not keep the task running.
            if (!outputSlot.isEmpty()) {
                itemsTransferred = true;
            }

            if (!itemsTransferred) {
                isProcessing = false;
                task.markAsRemoved();
            }
        }, 50, TimeUnit.MILLISECONDS, true);
    }

    /**
     * Handles the main slot first, then the extra slot; OR-ing keeps the result true if either
     * slot handed off at least one whole stack. Empty slots are skipped without a call.
     */
    public boolean autoTransfer(InvSlotOutput outputSlot, InvSlotExtraOutputSlot extraOutputSlot, TileEntity tileEntity) {
        boolean itemsTransferred = false;

        if (!outputSlot.isEmpty()) {
            itemsTransferred = transferItemsFromSlot(outputSlot, tileEntity);
        }

        if (!extraOutputSlot.isEmpty()) {
            itemsTransferred |= transferItemsFromSlot(extraOutputSlot, tileEntity);
        }

        return itemsTransferred;
    }

    private boolean transferItemsFromSlot(InvSlot outputSlot, TileEntity tileEntity) {
        boolean itemsTransferred = false;

        // A stack that only partly fits keeps its reduced count in the slot and is tried again on
        // the next run.
        for (int i = 0; i < outputSlot.size(); i++) {
            ItemStack stack = outputSlot.get(i);
            if (stack != null && stack.field_77994_a > 0) {
                if (tryTransferItem(stack, tileEntity)) {
                    // The slot is emptied because its stack object was either stored directly in a
                    // neighbor or fully merged into one.
                    outputSlot.put(i, null);
                    itemsTransferred = true;
                }
            }
        }

        return itemsTransferred;
    }

    private boolean tryTransferItem(ItemStack stack, TileEntity tileEntity) {
        World world = tileEntity.func_145831_w();

        // Neighbors are checked in VALID_DIRECTIONS order, and the first inventory that takes the
        // whole stack ends the search. Neighbors that are not inventories are skipped.
        for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            TileEntity neighbor = world.func_147438_o(tileEntity.field_145851_c + direction.offsetX, tileEntity.field_145848_d + direction.offsetY, tileEntity.field_145849_e + direction.offsetZ);

            if (neighbor instanceof IInventory) {
                IInventory inventory = (IInventory) neighbor;

                if (transferItemToInventory(stack, inventory, direction)) {
                    return true;
                }
            }
        }

        return false;
    }

    private boolean transferItemToInventory(ItemStack stack, IInventory inventory, ForgeDirection direction) {
        // Scans the slots in order and skips those that func_94041_b rejects. A partial merge
        // lowers the stack's count and the scan continues with the remainder, so one stack can
        // spread over several slots and still return false if some is left.
        for (int slot = 0; slot < inventory.func_70302_i_(); slot++) {
            if (inventory.func_94041_b(slot, stack)) {
                ItemStack remaining = insertItem(inventory, slot, stack);
                if (remaining == null) {
                    return true;
                }
            }
        }

        return false;
    }

    public ItemStack insertItem(IInventory inventory, int slot, ItemStack stack) {
        // Covers two cases: an empty slot takes the stack object as it is, and a matching stack
        // below its limit absorbs as much as fits. Returns null only when nothing is left;
        // otherwise it returns the same stack with its count lowered.
        ItemStack existing = inventory.func_70301_a(slot);
        if (existing == null) {
            inventory.func_70299_a(slot, stack);
            inventory.func_70296_d();
            return null;
        } else if (existing.func_77969_a(stack) && ItemStack.func_77970_a(existing, stack) && existing.field_77994_a < existing.func_77976_d()) {
            // Example: an existing count of 60 with a limit of 64 and an incoming 10 gives a
            // transferAmount of 4. The slot ends at 64 and the returned stack holds 6.
            int transferAmount = Math.min(existing.func_77976_d() - existing.field_77994_a, stack.field_77994_a);
            existing.field_77994_a += transferAmount;
            stack.field_77994_a -= transferAmount;
            // func_70296_d is called only on a complete merge; a partial merge changes the counts
            // without it.
            if (stack.field_77994_a <= 0) {
                inventory.func_70296_d();
                return null;
            }
        }
        return stack;
    }
}
