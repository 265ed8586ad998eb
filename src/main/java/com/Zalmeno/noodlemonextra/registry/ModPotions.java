/*
 * Queues three potion types under the noodlemonextra namespace in their own deferred register,
 * each built by the no-argument constructor of its potion class. register must receive an event
 * bus for them to be registered; before that, get() on these fields cannot resolve them.
 */
package com.Zalmeno.noodlemonextra.registry;

import com.Zalmeno.noodlemonextra.item.potion.AvoidancePotion;
import com.Zalmeno.noodlemonextra.item.potion.AvoidancePotionExtreme;
import com.Zalmeno.noodlemonextra.item.potion.AvoidancePotionLong;

import net.minecraft.potion.Potion;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModPotions {

    public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(ForgeRegistries.POTION_TYPES, "noodlemonextra");

    public static final RegistryObject<Potion> AVOIDANCE_POTION = POTIONS.register("avoidance_potion",
            AvoidancePotion::new
    );

    public static final RegistryObject<Potion> AVOIDANCE_POTION_LONG = POTIONS.register("avoidance_potion_long",
            AvoidancePotionLong::new
    );

    public static final RegistryObject<Potion> AVOIDANCE_POTION_EXTREME = POTIONS.register("avoidance_potion_extreme",
            AvoidancePotionExtreme::new
    );

    public static void register(IEventBus eventBus) {
        POTIONS.register(eventBus);
    }
}
