/*
 * Defines a potion that grants the avoidance effect for 6000 ticks. The effect is fetched from the
 * Forge effect registry each time the potion is constructed.
 */
package com.Zalmeno.noodlemonextra.item.potion;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class AvoidancePotion extends Potion {
    public AvoidancePotion() {
        // 1200 ticks is one minute at 20 ticks per second, so 5 * 1200 = 6000 ticks.
        super(new EffectInstance(getAvoidanceEffect(), 5 * 1200));
    }

    /**
     * Looks the effect up by the pixelmon avoidance id. If no entry exists, it prints an error and
     * still returns null, which the constructor passes straight into its effect instance.
     */
    public static Effect getAvoidanceEffect() {
        Effect effect = ForgeRegistries.POTIONS.getValue(new ResourceLocation("pixelmon", "avoidance"));
        if (effect == null) {
            System.err.println("Pixelmon avoidance effect not found!");
        }
        return effect;
    }
}
