/*
 * Matter generator renderer using the infiniteMatter texture.
 */
package com.braterix.mwtechnology.common.render;

public class TileEntityInfiniteMatterRender extends TileEntityMatterGeneratorRender {
    public TileEntityInfiniteMatterRender() {
        super("infiniteMatter");
    }
}
