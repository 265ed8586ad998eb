// Stand-in of Forge's IForgeRegistryEntry (stubs/, see README): a thing kept in a registry by name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();
}
