// Stand-in for Forge 1.7.10's IModelCustom (host not served by any registry).
package net.minecraftforge.client.model;

public interface IModelCustom {
	String getType();

	void renderAll();
}
