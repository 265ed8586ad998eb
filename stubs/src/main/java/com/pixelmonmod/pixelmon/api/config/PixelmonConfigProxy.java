// Stand-in of Pixelmon's PixelmonConfigProxy (stubs/, see README).
package com.pixelmonmod.pixelmon.api.config;

public class PixelmonConfigProxy {
    private static final GraphicsConfig GRAPHICS = new GraphicsConfig();

    public static GraphicsConfig getGraphics() {
        return GRAPHICS;
    }
}
