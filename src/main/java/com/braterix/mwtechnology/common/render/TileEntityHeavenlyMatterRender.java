/*
 * Matter generator renderer using the heavenlyMatter texture.
 */
package com.braterix.mwtechnology.common.render;

public class TileEntityHeavenlyMatterRender extends TileEntityMatterGeneratorRender {
    public TileEntityHeavenlyMatterRender() {
        super("heavenlyMatter");
    }
}
