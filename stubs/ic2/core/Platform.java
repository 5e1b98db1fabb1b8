// Stand-in for IndustrialCraft 2's Platform (host not served by any registry): the client side stand-in, with its integrated server in the same JVM.
package ic2.core;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Platform {
	public World world;

	public boolean isSimulating() {
		return world == null || !world.field_72995_K;
	}

	public boolean isRendering() {
		return true;
	}

	public boolean launchGui(EntityPlayer player, IHasGui inventory) {
		player.field_71070_bA = inventory.getGuiContainer(player);
		if (isRendering()) Minecraft.func_71410_x().func_147108_a(inventory.getGui(player, false));
		return true;
	}
}
