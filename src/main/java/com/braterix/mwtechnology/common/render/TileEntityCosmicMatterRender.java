/*
 * Matter generator renderer using the cosmicMatter texture.
 */
package com.braterix.mwtechnology.common.render;

public class TileEntityCosmicMatterRender extends TileEntityMatterGeneratorRender {
    public TileEntityCosmicMatterRender() {
        super("cosmicMatter");
    }
}
