// Stand-in of Pixelmon's graphics config (stubs/, see README).
package com.pixelmonmod.pixelmon.api.config;

public class GraphicsConfig {
    public boolean getPotionParticlesVisible() {
        return true;
    }
}
