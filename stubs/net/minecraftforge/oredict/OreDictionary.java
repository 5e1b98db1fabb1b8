// Stand-in for Forge 1.7.10's OreDictionary: ore names <-> ids and the stacks under each name (host not served by any registry).
package net.minecraftforge.oredict;

import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary {
	public static final int WILDCARD_VALUE = Short.MAX_VALUE;

	private static final List<String> idToName = new ArrayList<String>();
	private static final Map<String, Integer> nameToId = new HashMap<String, Integer>();
	private static final List<List<ItemStack>> idToStack = new ArrayList<List<ItemStack>>();

	/** The id of the name, making a new one (with no stacks) if the name is unknown. */
	public static synchronized int getOreID(String name) {
		Integer id = nameToId.get(name);
		if (id == null) {
			id = idToName.size();
			idToName.add(name);
			nameToId.put(name, id);
			idToStack.add(new ArrayList<ItemStack>());
		}
		return id;
	}

	public static String getOreName(int id) { return id >= 0 && id < idToName.size() ? idToName.get(id) : "Unknown"; }

	public static String[] getOreNames() { return idToName.toArray(new String[0]); }

	/** The live stacks under the name (an empty list if none), unmodifiable. */
	public static List<ItemStack> getOres(String name) { return Collections.unmodifiableList(idToStack.get(getOreID(name))); }

	/** The ids of every name holding a stack of the same item whose damage matches (wildcards match any damage). */
	public static int[] getOreIDs(ItemStack stack) {
		if (stack == null || stack.func_77973_b() == null) throw new IllegalArgumentException("Stack can not be invalid!");
		List<Integer> ids = new ArrayList<Integer>();
		for (int id = 0; id < idToStack.size(); id++)
			for (ItemStack ore : idToStack.get(id))
				if (itemMatches(ore, stack, false)) {
					ids.add(id);
					break;
				}
		int[] out = new int[ids.size()];
		for (int i = 0; i < out.length; i++) out[i] = ids.get(i);
		return out;
	}

	/** Same item and damage; a target with WILDCARD_VALUE damage matches any damage unless strict. */
	public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
		if (target == null || input == null) return target == input;
		return target.func_77973_b() == input.func_77973_b()
				&& ((target.func_77960_j() == WILDCARD_VALUE && !strict) || target.func_77960_j() == input.func_77960_j());
	}

	public static void registerOre(String name, Item ore) { registerOre(name, new ItemStack(ore)); }

	public static void registerOre(String name, Block ore) { registerOre(name, new ItemStack(ore)); }

	/** Adds a copy of the stack under the name. */
	public static synchronized void registerOre(String name, ItemStack ore) {
		if (name == null || name.isEmpty() || ore == null || ore.func_77973_b() == null)
			throw new IllegalArgumentException("Invalid ore registration: " + name + " -> " + ore);
		idToStack.get(getOreID(name)).add(ore.func_77946_l());
	}
}
