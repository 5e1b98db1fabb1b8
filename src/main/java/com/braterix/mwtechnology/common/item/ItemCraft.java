/*
 * Plain crafting item in the mod's creative tab that shows one icon whatever its damage value.
 */
package com.braterix.mwtechnology.common.item;

import com.braterix.mwtechnology.CreativeTab;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;

public class ItemCraft extends Item {
	private IIcon icon;
	
	public ItemCraft(String name) {
		this.func_77655_b(name);
		this.func_77637_a(CreativeTab.INSTANCE);
	}
	
	@Override
	public void func_94581_a(IIconRegister iconRegister)
	{
	    // Strips the five-character "item." prefix, so new ItemCraft("barium_ingot") registers the
	    // icon mwtechnology:barium_ingot.
	    this.icon = iconRegister.func_94245_a("mwtechnology:"+this.func_77658_a().substring(5));
	}
	
	@Override
	public IIcon func_77617_a(int meta) 
    {
   		return icon;
	}
}
