// Stand-in for IndustrialCraft 2's GuiIC2 (host not served by any registry).
package ic2.core;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

public abstract class GuiIC2 extends GuiContainer {
	public int xoffset;
	public int yoffset;

	public GuiIC2(ContainerBase<?> container) {
		super(container);
	}

	public abstract String getName();

	protected abstract ResourceLocation getResourceLocation();

	protected void func_146979_b(int mouseX, int mouseY) {
		String name = getName();
		if (name != null && !name.isEmpty()) field_146289_q.func_78276_b(name, (field_146999_f - field_146289_q.func_78256_a(name)) / 2, 6, 4210752);
	}

	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		field_146297_k.func_110434_K().func_110577_a(getResourceLocation());
		xoffset = (field_146294_l - field_146999_f) / 2;
		yoffset = (field_146295_m - field_147000_g) / 2;
		func_73729_b(xoffset, yoffset, 0, 0, field_146999_f, field_147000_g);
	}
}
