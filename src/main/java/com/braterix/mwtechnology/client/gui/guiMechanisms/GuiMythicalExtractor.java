/*
 * Extractor variant of the mythical machine screen, drawn wholly by GuiMythicalMachine with the
 * container passed straight through, naming itself in getName.
 */
package com.braterix.mwtechnology.client.gui.guiMechanisms;

import com.braterix.mwtechnology.client.gui.guiMultiMechanisms.GuiMythicalMachine;
import com.braterix.mwtechnology.common.container.containerMythical.ContainerMythicalMachine;

public class GuiMythicalExtractor extends GuiMythicalMachine {
    public GuiMythicalExtractor(ContainerMythicalMachine container) {
        super(container);
    }

    public String getName() {
        return "Mythical Extractor";
    }
}
