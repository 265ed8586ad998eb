package com.Zalmeno.noodlemonextra.events;

import com.Zalmeno.noodlemonextra.commands.AFKCommand;
import com.Zalmeno.noodlemonextra.commands.StreamingCommand;

import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerDisconnectHandler {

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        if (!(event.getPlayer() instanceof ServerPlayerEntity)) return;
        ServerPlayerEntity player = (ServerPlayerEntity) event.getPlayer();
        UUID uuid = player.func_110124_au();
        String playerName = player.func_200200_C_().getString();
        Scoreboard scoreboard = player.func_184102_h().func_200251_aP();

        // Clean up state maps
        AFKCommand.afkPlayers.remove(uuid);
        StreamingCommand.streamingPlayers.remove(uuid);

        // Remove AFK or live team assignment from scoreboard
        ScorePlayerTeam currentTeam = scoreboard.func_96509_i(playerName);
        if (currentTeam != null) {
            String teamName = currentTeam.func_96661_b().toLowerCase();
            // The match ignores case. Any team ending in "afk" or starting with "live" is removed,
            // including teams these commands did not create.
            if (teamName.endsWith("afk") || teamName.startsWith("live")) {
                scoreboard.func_96512_b(playerName, currentTeam);
            }
        }

        // Restore previous team if known
        String afkPrev = AFKCommand.getPreviousTeam(uuid);
        String streamPrev = StreamingCommand.getPreviousTeam(uuid);
        // When both commands saved a team, the AFK one wins.
        String fallbackTeam = afkPrev != null ? afkPrev : streamPrev;

        if (fallbackTeam != null) {
            ScorePlayerTeam restoredTeam = scoreboard.func_96508_e(fallbackTeam);
            // A saved name with no matching team is skipped, so the player stays teamless if the
            // team was removed above.
            if (restoredTeam != null) {
                scoreboard.func_197901_a(playerName, restoredTeam);
            }
        }

        // Clear saved previous teams
        AFKCommand.clearPreviousTeam(uuid);
        StreamingCommand.clearPreviousTeam(uuid);
    }
}
