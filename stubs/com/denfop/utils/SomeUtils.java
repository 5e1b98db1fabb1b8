// Stand-in for IndustrialUpgrade's SomeUtils (host not served by any registry).
package com.denfop.utils;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class SomeUtils {
	public static NBTTagCompound getNBT(ItemStack stack) {
		if (stack.func_77978_p() == null) stack.func_77982_d(new NBTTagCompound());
		return stack.func_77978_p();
	}
}
