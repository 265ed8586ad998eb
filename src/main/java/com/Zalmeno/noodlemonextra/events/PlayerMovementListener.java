/*
 * Tracks server-side players while AFKCommand marks them AFK, storing each one's position every
 * tick. When the position moves past a small threshold, the AFK state is cleared, an AFKTracker
 * cooldown starts and the stored position is dropped.
 */
package com.Zalmeno.noodlemonextra.events;

import com.Zalmeno.noodlemonextra.commands.AFKCommand;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerMovementListener {
    /**
     * Holds the position from each AFK player's previous tick, keyed by UUID; entries are removed
     * once the player is no longer AFK.
     */
    private static final Map<UUID, Vector3d> lastPositions = new HashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (!(event.player instanceof ServerPlayerEntity)) return;

        ServerPlayerEntity player = (ServerPlayerEntity) event.player;
        UUID playerId = player.func_110124_au();

        if (AFKCommand.isPlayerAFK(playerId)) {
            Vector3d currentPos = player.func_213303_ch();
            Vector3d lastPos = lastPositions.get(playerId);

            // On the first AFK tick nothing is stored yet, so the position is only recorded.
            if (lastPos != null) {
                // The threshold is squared, so 0.001 corresponds to a distance of about 0.0316.
                double distanceSq = currentPos.func_72436_e(lastPos);

                // Any noticeable movement since the last tick ends the AFK state
                if (distanceSq > 0.001) {
                    AFKCommand.clearAfk(player);
                    AFKTracker.startCooldown(playerId);
                    lastPositions.remove(playerId);
                    return;
                }
            }
            lastPositions.put(playerId, currentPos);
        } else {
            lastPositions.remove(playerId);
        }
    }
}
