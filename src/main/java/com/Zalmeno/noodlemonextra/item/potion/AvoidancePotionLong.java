/*
 * Defines a potion that grants the avoidance effect for 18000 ticks. The effect is fetched from
 * the Forge effect registry at construction time.
 */
package com.Zalmeno.noodlemonextra.item.potion;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class AvoidancePotionLong extends Potion {
    public AvoidancePotionLong() {
        // 15 * 1200 = 18000 ticks, which is 15 minutes at 20 ticks per second.
        super(new EffectInstance(getAvoidanceEffect(), 15 * 1200));
    }

    /**
     * Finds the effect under the pixelmon avoidance id. When it is absent, an error line goes to
     * standard error and null is still returned to the constructor.
     */
    private static Effect getAvoidanceEffect() {
        Effect effect = ForgeRegistries.POTIONS.getValue(new ResourceLocation("pixelmon", "avoidance"));
        if (effect == null) {
            System.err.println("Pixelmon avoidance effect not found!");
        }
        return effect;
    }
}
