// Stand-in for FML 1.7.10's GameRegistry: names blocks/items "<active mod id>:<name>" in the vanilla registries (host not served by any registry).
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;
import java.lang.reflect.Constructor;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
	private static String qualify(String name) {
		String mod = Loader.instance().activeModId();
		return (mod == null ? "minecraft" : mod) + ":" + name;
	}

	public static Item registerItem(Item item, String name) {
		String full = qualify(name);
		if (Item.field_150901_e.func_148741_d(full))
			throw new IllegalArgumentException("The name " + full + " has been registered twice, for " + Item.field_150901_e.func_82594_a(full) + " and " + item);
		Item.field_150901_e.func_82595_a(full, item);
		return item;
	}

	public static Block registerBlock(Block block, String name) { return registerBlock(block, ItemBlock.class, name); }

	/** Registers the block and its item form (built by the item class's constructor taking the block) under the block's id. */
	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
		String full = qualify(name);
		if (Block.field_149771_c.func_148741_d(full) || Item.field_150901_e.func_148741_d(full))
			throw new IllegalArgumentException("The name " + full + " has been registered twice, for " + Block.field_149771_c.func_82594_a(full) + " and " + block);
		ItemBlock item = null;
		if (itemClass != null) {
			try {
				Constructor<?> found = null;
				for (Constructor<?> c : itemClass.getConstructors()) {
					Class<?>[] p = c.getParameterTypes();
					if (p.length == 1 && p[0].isInstance(block)) found = c;
				}
				if (found == null) throw new IllegalArgumentException(itemClass + " has no public constructor taking " + block.getClass());
				item = (ItemBlock) found.newInstance(block);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException("Could not build the item form of " + full, e);
			}
		}
		Block.field_149771_c.func_82595_a(full, block);
		if (item != null) Item.field_150901_e.func_148756_a(Block.field_149771_c.func_148757_b(block), full, item);
		return block;
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileClass, String id) { TileEntity.func_145826_a(tileClass, id); }

	public static Item findItem(String modId, String name) { return (Item) Item.field_150901_e.func_82594_a(modId + ":" + name); }
}
