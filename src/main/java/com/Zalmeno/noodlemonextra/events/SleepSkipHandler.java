package com.Zalmeno.noodlemonextra.events;

import com.Zalmeno.noodlemonextra.commands.AFKCommand;
import com.Zalmeno.noodlemonextra.config.NoodleMonExtraCommonConfigs;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.ServerWorldInfo;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber
public class SleepSkipHandler {

    /**
     * Holds UUIDs from bed events in any world, while the counts below cover every online player.
     * Sleepers outside the overworld therefore still count toward its skip.
     */
    private static final Set<UUID> sleepingPlayers = new HashSet<>();

    @SubscribeEvent
    public static void onPlayerSleep(PlayerSleepInBedEvent event) {
        if (!event.getPlayer().field_70170_p.func_201670_d()) {
            sleepingPlayers.add(event.getPlayer().func_110124_au());
        }
    }

    @SubscribeEvent
    public static void onPlayerWakeUp(PlayerWakeUpEvent event) {
        if (!event.getPlayer().field_70170_p.func_201670_d()) {
            sleepingPlayers.remove(event.getPlayer().func_110124_au());
        }
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        sleepingPlayers.remove(event.getPlayer().func_110124_au());
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // END phase only, so this runs once per server tick.
        if (event.phase != TickEvent.Phase.END) return;

        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server == null) return;

        // Overworld only
        ServerWorld world = server.func_71218_a(World.field_234918_g_);
        if (world == null || world.func_201670_d()) return;

        // Count non-AFK players and how many are sleeping
        int sleepingCount = 0;
        int nonAfkOnlineCount = 0;
        for (ServerPlayerEntity player : server.func_184103_al().func_181057_v()) {
            UUID playerId = player.func_110124_au();
            if (AFKCommand.isPlayerAFK(playerId)) continue;  // ignore AFK players
            nonAfkOnlineCount++;
            // The bed event fires before the bed can refuse, so only players still in bed count.
            if (sleepingPlayers.contains(playerId) && player.func_70608_bn()) {
                sleepingCount++;
            }
        }

        // Guards the division below. With nobody online, or every player AFK, nothing is skipped.
        if (nonAfkOnlineCount == 0) return;
        float threshold = NoodleMonExtraCommonConfigs.SLEEP_SKIP_THRESHOLD.get().floatValue();
        // AFK sleepers are left out of both counts. For example, 3 of 5 sleeping gives 0.6, which
        // passes the default 0.5, while 2 of 5 gives 0.4 and does not.
        float ratio = (float) sleepingCount / nonAfkOnlineCount;

        if (ratio < threshold) return; // Not enough players sleeping

        long currentTime = world.func_72820_D();
        // This is the position within the 24000-tick day, so the check below works whatever the
        // day count. For example, 36600 gives 12600.
        long dayTime = currentTime % 24000L;
        boolean isNight = dayTime >= 12541 && dayTime <= 23458;
        boolean isThundering = world.func_72911_I();

        if (!isNight && !isThundering) return; // Only skip night or thunder

        // Set new time to morning of the next day
        long newTime = ((currentTime / 24000L) + 1) * 24000L + 1000L;
        world.func_241114_a_(newTime);

        // Clear weather
        ServerWorldInfo info = (ServerWorldInfo) world.func_72912_H();
        info.func_230391_a_(6000);
        info.func_76090_f(0);
        info.func_76080_g(0);
        info.func_76084_b(false);
        info.func_76069_a(false);

        // Wake all players and notify them
        for (ServerPlayerEntity player : server.func_184103_al().func_181057_v()) {
            player.func_213366_dy();
            player.func_145747_a(new StringTextComponent("§eEnough players slept. Night skipped!"), player.func_110124_au());
        }

        // Cleared after a skip, so players must enter a bed again to count toward the next one.
        sleepingPlayers.clear();
    }
}
