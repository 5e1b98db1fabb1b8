// Stand-in for IndustrialCraft 2's InvSlotProcessable (host not served by any registry).
package ic2.core.block.invslot;

import ic2.api.recipe.RecipeOutput;
import ic2.core.block.TileEntityInventory;

import net.minecraft.item.ItemStack;

public abstract class InvSlotProcessable extends InvSlot {
	public InvSlotProcessable(TileEntityInventory base, String name, int oldStartIndex, int count) {
		super(base, name, oldStartIndex, Access.I, count);
	}

	public abstract boolean accepts(ItemStack stack);

	public abstract RecipeOutput process();

	public abstract void consume();
}
