/*
 * Implements the /stream toggle, which moves a player onto a "Live" scoreboard team with a ⏺
 * prefix and announces the change to every online player. streamingPlayers marks who is streaming,
 * and this class's own previousTeams map saves the team held before streaming so it can be
 * restored when streaming ends. Team names and prefixes come from TeamNameUtils and AFKCommand's
 * prefix table. When the saved team was an AFK variant, ending the stream also clears the player's
 * AFK state directly. AFKCommand.clearAfk calls reapplyStreamingTeam so a streamer who comes back
 * from AFK lands on a Live team again.
 */
package com.Zalmeno.noodlemonextra.commands;

import com.Zalmeno.noodlemonextra.util.TeamNameUtils;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.scoreboard.Team;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class StreamingCommand {
    /**
     * UUIDs of players currently streaming. AFKCommand reads it through isPlayerStreaming.
     */
    public static final Set<UUID> streamingPlayers = new HashSet<>();
    /**
     * Team name held when streaming began, keyed by UUID. It is independent of
     * AFKCommand.previousTeams.
     */
    public static final Map<UUID, String> previousTeams = new HashMap<>();

    public StreamingCommand(CommandDispatcher<CommandSource> dispatcher) {
        dispatcher.register(Commands.func_197057_a("stream")
                .executes(ctx -> toggleStreaming(ctx.getSource())));
    }

    private int toggleStreaming(CommandSource source) throws CommandSyntaxException {
        ServerPlayerEntity player = source.func_197035_h();
        UUID playerId = player.func_110124_au();
        String playerName = player.func_200200_C_().getString();
        Scoreboard scoreboard = player.func_184102_h().func_200251_aP();
        ScorePlayerTeam currentTeam = scoreboard.func_96509_i(playerName);

        if (streamingPlayers.contains(playerId)) {
            // End streaming
            streamingPlayers.remove(playerId);
            player.func_145747_a(new StringTextComponent("§dYou are no longer streaming."), playerId);
            broadcast("§e" + playerName + "§r is no longer streaming.");

            // Remove from live team and restore previous team if any
            if (currentTeam != null) {
                // Leaves whatever team the player is on now, which is not always the Live team.
                scoreboard.func_96512_b(playerName, currentTeam);
            }

            String previousTeamName = previousTeams.remove(playerId);
            if (previousTeamName != null) {
                ScorePlayerTeam previousTeam = scoreboard.func_96508_e(previousTeamName);

                // If this was a '...Afk' variant, jump to the base team and remove AFK status
                if (previousTeamName.endsWith("Afk")) {
                    String teamName = previousTeamName.substring(0, previousTeamName.length() - 3);
                    ScorePlayerTeam team = scoreboard.func_96508_e(teamName);
                    scoreboard.func_197901_a(playerName, team);
                    AFKCommand.afkPlayers.remove(playerId);
                    AFKCommand.clearPreviousTeam(playerId);
                } else if (previousTeam != null) {
                    scoreboard.func_197901_a(playerName, previousTeam);
                }
            }
        } else {
            // Start streaming
            streamingPlayers.add(playerId);
            player.func_145747_a(new StringTextComponent("§dYou are now streaming."), playerId);
            broadcast("§d" + playerName + "§r is now streaming!");

            // Save current team
            String currentTeamName = (currentTeam != null) ? currentTeam.func_96661_b() : null;
            if (currentTeamName != null) {
                previousTeams.put(playerId, currentTeamName);
            }

            // Handle AFK detection
            boolean isAfk = currentTeamName != null && currentTeamName.toLowerCase().endsWith("afk");

            // Get base team name using TeamNameUtils
            String baseTeamKey = TeamNameUtils.cleanTeamName(currentTeamName);

            // Get prefix from AFKCommand's TEAM_PREFIXES map
            String basePrefix = AFKCommand.getTeamPrefixes().getOrDefault(baseTeamKey, "");

            // Generate streaming team name using TeamNameUtils
            String newTeamName = TeamNameUtils.generateStreamingTeamName(currentTeamName, isAfk);

            // Add streaming prefix
            String fullPrefix = "§5⏺ " + basePrefix;

            // Look up or create the streaming team
            ScorePlayerTeam liveTeam = scoreboard.func_96508_e(newTeamName);
            // Styling is applied only when the Live team is first created, and the " [AFK]" suffix
            // is added only for an AFK variant.
            if (liveTeam == null) {
                liveTeam = scoreboard.func_96527_f(newTeamName);
                liveTeam.func_207408_a(new StringTextComponent(fullPrefix));
                liveTeam.func_207409_b(new StringTextComponent(isAfk ? "§7 [AFK]" : ""));
            }

            scoreboard.func_197901_a(playerName, liveTeam);
        }

        return 1;
    }

    /**
     * Sends to every online player, including the one who toggled, who therefore also receives the
     * private message.
     */
    private void broadcast(String message) {
        for (ServerPlayerEntity player : ServerLifecycleHooks.getCurrentServer().func_184103_al().func_181057_v()) {
            player.func_145747_a(new StringTextComponent(message), player.func_110124_au());
        }
    }

    // Static method to check if a player is streaming
    public static boolean isPlayerStreaming(UUID uuid) {
        return streamingPlayers.contains(uuid);
    }

    public static ServerPlayerEntity getPlayerByUUID(UUID uuid) {
        for (ServerPlayerEntity player : ServerLifecycleHooks.getCurrentServer().func_184103_al().func_181057_v()) {
            if (player.func_110124_au().equals(uuid)) {
                return player;
            }
        }
        return null;
    }

    // Moves a streaming player into the Live team matching their current team.
    public static void reapplyStreamingTeam(ServerPlayerEntity player) {
        UUID playerId = player.func_110124_au();
        if (!streamingPlayers.contains(playerId)) return;

        String playerName = player.func_200200_C_().getString();
        Scoreboard scoreboard = player.func_184102_h().func_200251_aP();
        Team currentTeam = scoreboard.func_96509_i(playerName);
        String currentTeamName = (currentTeam != null) ? currentTeam.func_96661_b() : null;

        // Detect AFK status from ACTUAL current team
        boolean isAfk = (currentTeamName != null) && currentTeamName.toLowerCase().endsWith("afk");

        // Base team name (no AFK)
        String baseTeamKey = TeamNameUtils.cleanTeamName(currentTeamName);

        // Grab generic prefix
        String basePrefix = AFKCommand.getTeamPrefixes().getOrDefault(baseTeamKey, "");

        // Build proper streaming team name
        String newTeamName = "Live" + (baseTeamKey.isEmpty() ? "" : baseTeamKey);
        if (isAfk) newTeamName += "Afk";

        String fullPrefix = "§5⏺ " + basePrefix;

        ScorePlayerTeam liveTeam = scoreboard.func_96508_e(newTeamName);
        if (liveTeam == null) {
            liveTeam = scoreboard.func_96527_f(newTeamName);
            liveTeam.func_207408_a(new StringTextComponent(fullPrefix));
            liveTeam.func_207409_b(new StringTextComponent(isAfk ? "§7 [AFK]" : ""));
        }
        scoreboard.func_197901_a(playerName, liveTeam);
    }

    /**
     * Read-only access to the saved team name, or null if none was stored.
     */
    public static String getPreviousTeam(UUID uuid) {
        return previousTeams.get(uuid);
    }

    public static void clearPreviousTeam(UUID uuid) {
        previousTeams.remove(uuid);
    }
}
