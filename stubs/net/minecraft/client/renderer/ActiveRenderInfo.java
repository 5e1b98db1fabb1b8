// Stand-in for Minecraft 1.7.10's ActiveRenderInfo (host not served by any registry): the camera at yaw 0, pitch 0.
package net.minecraft.client.renderer;

public class ActiveRenderInfo {
    public static float field_74588_d = 1, field_74586_f, field_74587_g, field_74596_h, field_74589_e = 1;
}
