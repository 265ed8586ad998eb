package com.Zalmeno.noodlemonextra.events;

import com.Zalmeno.noodlemonextra.commands.AFKCommand;
import com.Zalmeno.noodlemonextra.config.NoodleMonExtraCommonConfigs;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AFKTracker {

    /**
     * A player's idle, position and cooldown state is removed when they leave.
     */
    private static final Map<UUID, Integer> playerIdleTicks = new HashMap<>();
    private static final Map<UUID, BlockPos> lastPositions = new HashMap<>();

    // Tracks cooldown ticks after AFK state toggle to prevent rapid re-trigger
    private static final Map<UUID, Integer> cooldownTicks = new HashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase is handled, so each player is counted once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.player instanceof ServerPlayerEntity)) return;

        ServerPlayerEntity player = (ServerPlayerEntity) event.player;
        UUID uuid = player.func_110124_au();

        // Skip AFK tracking for spectators and flying players
        if (player.func_175149_v() || (player.func_184812_l_() && player.field_71075_bZ.field_75100_b)) {
            // The state is reset rather than left alone, so idle time starts again from zero when
            // this branch stops applying.
            resetTracking(uuid, player.func_233580_cy_());
            return;
        }

        BlockPos currentPos = player.func_233580_cy_();
        BlockPos lastPos = lastPositions.get(uuid);

        // Decrement cooldown ticks regardless of movement
        cooldownTicks.compute(uuid, (id, cooldown) -> {
            if (cooldown == null || cooldown <= 0) return 0;
            return cooldown - 1;
        });

        // Comparison is per block, so moving inside one block still counts as idle. A player's
        // first tick has no last position and goes to the else branch, which records it.
        if (lastPos != null && currentPos.equals(lastPos)) {
            int idleTime = playerIdleTicks.getOrDefault(uuid, 0) + 1;
            playerIdleTicks.put(uuid, idleTime);

            int timeout = NoodleMonExtraCommonConfigs.AFK_TIMEOUT_TICKS.get();
            // The check uses >= so a player who reaches the timeout during a cooldown is still
            // marked once the cooldown hits 0. The cooldown starts with the idle count at zero, so
            // this can only happen when the cooldown is longer than the timeout.
            if (idleTime >= timeout && !AFKCommand.isPlayerAFK(uuid)) {
                // Only set AFK if cooldown is 0 (not recently toggled)
                if (cooldownTicks.get(uuid) == 0) {
                    AFKCommand.setAfk(player);
                }
            }
        } else {
            // Player moved — if AFK, clear it and start cooldown
            if (AFKCommand.isPlayerAFK(uuid)) {
                AFKCommand.clearAfk(player);
                // The cooldown only starts when movement clears AFK.
                startCooldown(uuid);
            }
            resetTracking(uuid, currentPos);
        }
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        UUID uuid = event.getPlayer().func_110124_au();
        playerIdleTicks.remove(uuid);
        lastPositions.remove(uuid);
        cooldownTicks.remove(uuid);
    }

    /**
     * Also called by PlayerMovementListener, which usually notices the movement first. The idle
     * count starts again from zero, since the player has moved.
     */
    public static void startCooldown(UUID uuid) {
        cooldownTicks.put(uuid, NoodleMonExtraCommonConfigs.AFK_COOLDOWN_TICKS.get());
        playerIdleTicks.put(uuid, 0);
    }

    private static void resetTracking(UUID uuid, BlockPos pos) {
        playerIdleTicks.put(uuid, 0);
        lastPositions.put(uuid, pos);
    }
}
