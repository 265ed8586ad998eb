// Stand-in of Minecraft's RegistryKey (stubs/, see README): the name of a registered thing, such as a
// world.
package net.minecraft.util;

public class RegistryKey<T> {
    private final ResourceLocation location;

    public RegistryKey(ResourceLocation location) {
        this.location = location;
    }
}
