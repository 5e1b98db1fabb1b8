// Stand-in for Forge 1.7.10's MinecraftForgeClient item renderer registry (host not served by any registry).
package net.minecraftforge.client;

import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class MinecraftForgeClient {
	private static final Map<Item, IItemRenderer> renderers = new IdentityHashMap<Item, IItemRenderer>();

	public static void registerItemRenderer(Item item, IItemRenderer renderer) { renderers.put(item, renderer); }

	/** The item's renderer if one is registered and it handles this view, else null. */
	public static IItemRenderer getItemRenderer(ItemStack stack, IItemRenderer.ItemRenderType type) {
		IItemRenderer r = stack == null ? null : renderers.get(stack.func_77973_b());
		return r != null && r.handleRenderType(stack, type) ? r : null;
	}
}
