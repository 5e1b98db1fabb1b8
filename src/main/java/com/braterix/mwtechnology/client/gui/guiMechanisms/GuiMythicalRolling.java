/*
 * Uses GuiMythicalMachine unchanged and only supplies the title "Mythical Rolling" through
 * getName.
 */
package com.braterix.mwtechnology.client.gui.guiMechanisms;

import com.braterix.mwtechnology.client.gui.guiMultiMechanisms.GuiMythicalMachine;
import com.braterix.mwtechnology.common.container.containerMythical.ContainerMythicalMachine;

public class GuiMythicalRolling extends GuiMythicalMachine {

    public GuiMythicalRolling(ContainerMythicalMachine container) {
        super(container);

    }

    @Override
    public String getName() {
        return "Mythical Rolling";
    }
}
