// Stand-in of Minecraft's Potion (stubs/, see README): the effects a potion gives.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistryEntry;

import java.util.Arrays;
import java.util.List;

public class Potion extends ForgeRegistryEntry<Potion> {
    private final List<EffectInstance> effects;

    public Potion(EffectInstance... effects) {
        this.effects = Arrays.asList(effects);
    }

    public List<EffectInstance> getEffects() {
        return effects;
    }
}
