// Stand-in of Minecraft's IWorldInfo (stubs/, see README): a world's weather.
package net.minecraft.world.storage;

public interface IWorldInfo {
    boolean isRaining();

    boolean isThundering();
}
