// Stand-in for IndustrialCraft 2's IPatternStorage (host not served by any registry).
package ic2.api.recipe;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface IPatternStorage {
	boolean addPattern(ItemStack itemstack);

	List<ItemStack> getPatterns();
}
