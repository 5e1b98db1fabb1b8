/*
 * Matter generator renderer using the naturalMatter texture.
 */
package com.braterix.mwtechnology.common.render;

public class TileEntityNaturalGeneratorRender extends TileEntityMatterGeneratorRender {
    public TileEntityNaturalGeneratorRender() {
        super("naturalMatter");
    }
}
