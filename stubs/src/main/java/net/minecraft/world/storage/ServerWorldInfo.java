// Stand-in of Minecraft's ServerWorldInfo (stubs/, see README): a server world's weather timers.
package net.minecraft.world.storage;

public class ServerWorldInfo implements IWorldInfo {
    private int clearWeatherTime;
    private int rainTime;
    private int thunderTime;
    private boolean raining;
    private boolean thundering;

    public void func_230391_a_(int time) {
        clearWeatherTime = time;
    }

    public void func_76090_f(int time) {
        rainTime = time;
    }

    public void func_76080_g(int time) {
        thunderTime = time;
    }

    public void func_76084_b(boolean isRaining) {
        raining = isRaining;
    }

    public void func_76069_a(boolean isThundering) {
        thundering = isThundering;
    }

    @Override
    public boolean isRaining() {
        return raining;
    }

    @Override
    public boolean isThundering() {
        return thundering;
    }

    @Override
    public String toString() {
        return (thundering ? "thunder" : raining ? "rain" : "clear") + " (clear " + clearWeatherTime + ", rain " + rainTime + ", thunder " + thunderTime + ")";
    }
}
