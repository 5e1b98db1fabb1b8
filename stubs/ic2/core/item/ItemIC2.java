// Stand-in for IndustrialCraft 2's ItemIC2 (host not served by any registry): an item registered as "IC2:<internal name>", one damage value per display name.
package ic2.core.item;

import cpw.mods.fml.common.registry.GameRegistry;

import ic2.core.init.InternalName;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

public class ItemIC2 extends Item {
	private final String[] names;

	public ItemIC2(InternalName internalName, String... names) {
		this.names = names;
		func_77655_b("ic2." + internalName.name());
		if (names.length > 1) func_77627_a(true);
		GameRegistry.registerItem(this, internalName.name());
	}

	public String func_77667_c(ItemStack stack) {
		return names.length > 1 ? func_77658_a() + "." + stack.func_77960_j() : func_77658_a();
	}

	public String func_77653_i(ItemStack stack) {
		int meta = stack.func_77960_j();
		String key = func_77667_c(stack) + ".name", name = StatCollector.func_74838_a(key);
		return name == null || name.equals(key) ? names[meta >= 0 && meta < names.length ? meta : 0] : name;
	}
}
