// Stand-in for IndustrialCraft 2's IHasGui (host not served by any registry).
package ic2.core;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

public interface IHasGui {
	ContainerBase<?> getGuiContainer(EntityPlayer player);

	@SideOnly(Side.CLIENT)
	GuiScreen getGui(EntityPlayer player, boolean isAdmin);

	void onGuiClosed(EntityPlayer player);
}
