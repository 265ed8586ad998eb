// Stand-in of Pixelmon's EffectRegistration (stubs/, see README): the effects pixelmon:repel and
// pixelmon:avoidance.
package com.pixelmonmod.pixelmon.init.registry;

import net.minecraft.potion.Effect;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class EffectRegistration {
    public static final DeferredRegister<Effect> EFFECTS = DeferredRegister.create(ForgeRegistries.POTIONS, "pixelmon");
    /**
     * A bare Effect, where Minecraft's Effect constructor takes a type and a colour.
     */
    public static final RegistryObject<Effect> REPEL = EFFECTS.register("repel", Effect::new);
    public static final RegistryObject<Effect> AVOIDANCE = EFFECTS.register("avoidance", Effect::new);
}
