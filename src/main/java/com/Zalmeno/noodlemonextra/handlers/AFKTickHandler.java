/*
 * Keeps Pixelmon's repel effect and the mod's avoidance effect on every server player that
 * AFKCommand reports as away. Each effect is re-added for 220 ticks once it is missing or down to
 * 20 ticks, so it never lapses while the player is flagged and runs out within about 11 seconds
 * after the flag clears.
 */
package com.Zalmeno.noodlemonextra.handlers;

import com.Zalmeno.noodlemonextra.commands.AFKCommand;
import com.Zalmeno.noodlemonextra.item.potion.AvoidancePotion;
import com.pixelmonmod.pixelmon.api.config.PixelmonConfigProxy;
import com.pixelmonmod.pixelmon.init.registry.EffectRegistration;

import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AFKTickHandler {
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in both START and END phases; filtering to END runs this once per
        // tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        // Client-side player entities fail this check, so effects are granted only on the server.
        if (!(event.player instanceof ServerPlayerEntity)) {
            return;
        }

        ServerPlayerEntity player = (ServerPlayerEntity) event.player;
        UUID playerId = player.func_110124_au();

        if (AFKCommand.isPlayerAFK(playerId)) {
            Effect repel = EffectRegistration.REPEL.get();
            EffectInstance repelInstance = player.func_70660_b(repel);
            if (repelInstance == null || repelInstance.func_76459_b() <= 20) {
                // Amplifier 0 and not ambient. Particle visibility follows Pixelmon's graphics
                // config, unlike the avoidance effect below, whose particles are always hidden.
                player.func_195064_c(new EffectInstance(
                        repel,
                        220,
                        0,
                        false,
                        PixelmonConfigProxy.getGraphics().getPotionParticlesVisible()
                ));
            }

            Effect avoidance = AvoidancePotion.getAvoidanceEffect();
            EffectInstance avoidanceInstance = player.func_70660_b(avoidance);
            if (avoidanceInstance == null || avoidanceInstance.func_76459_b() <= 20) {
                player.func_195064_c(new EffectInstance(
                        avoidance,
                        220,
                        0,
                        false,
                        false
                ));
            }
        }
    }
}
