// Stand-in of Forge's IForgeRegistry (stubs/, see README).
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

import java.util.Collection;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    void register(V value);

    V getValue(ResourceLocation key);

    Collection<V> getValues();
}
