// Stand-in for LWJGL 2's GL11 (host not served by any registry): the constants, and calls that draw nothing.
package org.lwjgl.opengl;

/**
 * None of these calls needs a current OpenGL context or changes any state, while with LWJGL 2 the
 * same calls throw on a thread that has no context.
 */
public final class GL11 {
    public static final int GL_ONE = 1, GL_QUADS = 7, GL_DEPTH_BUFFER_BIT = 256, GL_LEQUAL = 515, GL_GREATER = 516,
            GL_EQUAL = 514, GL_ALWAYS = 519, GL_SRC_ALPHA = 770, GL_ONE_MINUS_SRC_ALPHA = 771, GL_CULL_FACE = 2884,
            GL_LIGHTING = 2896, GL_DEPTH_TEST = 2929, GL_NORMALIZE = 2977, GL_ALPHA_TEST = 3008, GL_BLEND = 3042,
            GL_TEXTURE_2D = 3553, GL_FLAT = 7424, GL_SMOOTH = 7425, GL_COLOR_BUFFER_BIT = 16384;

    private GL11() {}

    public static void glEnable(int cap) {}
    public static void glDisable(int cap) {}
    public static void glPushMatrix() {}
    public static void glPopMatrix() {}
    public static void glPushAttrib(int mask) {}
    public static void glPopAttrib() {}
    public static void glTranslatef(float x, float y, float z) {}
    public static void glTranslated(double x, double y, double z) {}
    public static void glRotatef(float a, float x, float y, float z) {}
    public static void glRotated(double a, double x, double y, double z) {}
    public static void glScalef(float x, float y, float z) {}
    public static void glScaled(double x, double y, double z) {}
    public static void glColor3f(float r, float g, float b) {}
    public static void glColor4f(float r, float g, float b, float a) {}
    public static void glBlendFunc(int s, int d) {}
    public static void glAlphaFunc(int f, float ref) {}
    public static void glDepthFunc(int f) {}
    public static void glDepthMask(boolean flag) {}
    public static void glShadeModel(int mode) {}
    public static void glClear(int mask) {}
    public static void glBindTexture(int target, int texture) {}
    public static void glLineWidth(float w) {}
}
