// Stand-in of Minecraft's LivingEntity (stubs/, see README): held items and potion effects.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import javax.annotation.Nullable;

public abstract class LivingEntity extends Entity {
    private final Map<Hand, ItemStack> heldItems = new EnumMap<>(Hand.class);
    private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();

    protected LivingEntity(World world, UUID uuid, String name) {
        super(world, uuid, name);
    }

    public ItemStack func_184586_b(Hand hand) {
        return heldItems.getOrDefault(hand, ItemStack.EMPTY);
    }

    public ItemStack func_184614_ca() {
        return func_184586_b(Hand.MAIN_HAND);
    }

    public void setHeldItem(Hand hand, ItemStack stack) {
        heldItems.put(hand, stack);
    }

    @Nullable
    public EffectInstance func_70660_b(Effect effect) {
        return effects.get(effect);
    }

    /** A stronger or, at the same strength, longer effect replaces the one there. */
    public boolean func_195064_c(EffectInstance instance) {
        // A weaker but longer effect is dropped here, and nothing checks that the effect can
        // apply; Minecraft keeps such an effect hidden underneath.
        EffectInstance current = effects.get(instance.getEffect());
        if (current != null && (instance.getAmplifier() < current.getAmplifier()
                || instance.getAmplifier() == current.getAmplifier() && instance.func_76459_b() <= current.func_76459_b())) {
            return false;
        }
        effects.put(instance.getEffect(), instance);
        return true;
    }

    public Collection<EffectInstance> getActivePotionEffects() {
        return effects.values();
    }

    public void tickEffects() {
        effects.values().removeIf(effect -> !effect.tick());
    }
}
