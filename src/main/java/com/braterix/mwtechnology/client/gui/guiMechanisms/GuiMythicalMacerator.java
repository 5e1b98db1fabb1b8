/*
 * Macerator variant of the mythical machine screen, sharing all drawing with GuiMythicalMachine
 * and differing only in the title returned by getName.
 */
package com.braterix.mwtechnology.client.gui.guiMechanisms;

import com.braterix.mwtechnology.client.gui.guiMultiMechanisms.GuiMythicalMachine;
import com.braterix.mwtechnology.common.container.containerMythical.ContainerMythicalMachine;

public class GuiMythicalMacerator extends GuiMythicalMachine {
    public GuiMythicalMacerator(ContainerMythicalMachine container) {
        super(container);
    }

    public String getName() {
        return "Mythical Macerator";
    }
}
