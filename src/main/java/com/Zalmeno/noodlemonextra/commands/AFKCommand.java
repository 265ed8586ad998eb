/*
 * Implements the /afk toggle by moving a player between scoreboard teams. Two static collections
 * track the state: afkPlayers holds who is AFK, and previousTeams keeps the team name each player
 * had before going AFK so it can be restored. Entering AFK, through toggleAfk or setAfk, records
 * the old team, picks an AFK team name and prefix through TeamNameUtils and TEAM_PREFIXES, creates
 * that team if needed and moves the player into it. Leaving AFK goes through clearAfk, which
 * restores the saved team and then asks StreamingCommand to put a streamer back on a Live team.
 * The state lives only in memory and is shared with StreamingCommand, which edits afkPlayers
 * directly.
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

public class AFKCommand {
    /**
     * UUIDs of players currently AFK. It is public and mutable, and StreamingCommand removes
     * entries from it without going through clearAfk.
     */
    public static final Set<UUID> afkPlayers = new HashSet<>();
    /**
     * Team name each AFK player had when AFK began, keyed by UUID. It has no entry for a player
     * who had no team, and it is separate from StreamingCommand's map of the same name.
     */
    private static final Map<UUID, String> previousTeams = new HashMap<>();

    /**
     * Maps a base team name to its display prefix, which uses § colour codes. ensureAllTeamsExist
     * creates each key as a team along with a "<key>Afk" variant. The AFK and streaming code look
     * up the cleaned current team name here, so a team not listed gets an empty prefix, the same
     * as "member".
     */
    public static final Map<String, String> TEAM_PREFIXES = new HashMap<>();

    static {
        TEAM_PREFIXES.put("2dev", "§d[Dev] ");
        TEAM_PREFIXES.put("3admin", "§4[Admin] ");
        TEAM_PREFIXES.put("5creator", "§a[Creator] ");
        TEAM_PREFIXES.put("1owner", "§6[Owner] ");
        TEAM_PREFIXES.put("4mod", "§2[Mod] ");
        TEAM_PREFIXES.put("member", "");
    }

    /**
     * Registering in the constructor means that creating an instance is what installs the /afk
     * command on the dispatcher.
     */
    public AFKCommand(CommandDispatcher<CommandSource> dispatcher) {
        dispatcher.register(Commands.func_197057_a("afk")
                .executes(command -> toggleAfk(command.getSource()))
        );
    }

    private int toggleAfk(CommandSource source) throws CommandSyntaxException {
        ServerPlayerEntity player = source.func_197035_h();
        UUID playerId = player.func_110124_au();
        String playerName = player.func_200200_C_().getString();
        Scoreboard scoreboard = player.func_184102_h().func_200251_aP();

        // Get current team if the player has one
        Team currentTeam = scoreboard.func_96509_i(playerName);

        // Runs on every toggle so the base teams and their Afk variants exist before any lookup.
        // Existing teams are left unchanged.
        ensureAllTeamsExist(scoreboard);

        if (afkPlayers.contains(playerId)) {
            // Disable AFK
            clearAfk(player);

            // Restore previous team if any
            String previousTeamName = previousTeams.remove(playerId);
            if (previousTeamName != null) {
                ScorePlayerTeam previousTeam = scoreboard.func_96508_e(previousTeamName);
                if (previousTeam != null) {
                    scoreboard.func_197901_a(playerName, previousTeam);
                }
            }

        } else {
            // Enable AFK
            afkPlayers.add(playerId);

            // Save current team if they have one
            String currentTeamName = (currentTeam != null) ? currentTeam.func_96661_b() : null;
            // A player with no team saves nothing, so leaving AFK later only removes them from the
            // AFK team.
            if (currentTeamName != null) {
                previousTeams.put(playerId, currentTeamName);
            }

            // Create or get AFK team, using TeamNameUtils for streaming handling
            String newTeamName = TeamNameUtils.generateAfkTeamName(currentTeamName);

            // Handle prefixes from TEAM_PREFIXES map
            String baseTeamKey = TeamNameUtils.cleanTeamName(currentTeamName);
            String basePrefix = TEAM_PREFIXES.getOrDefault(baseTeamKey, "");

            // Handle live streaming prefix if needed
            boolean isStreaming = currentTeamName != null && currentTeamName.toLowerCase().contains("live");
            String prefix = (isStreaming ? "§5⏺ " : "") + basePrefix;
            String suffix = "§7 [AFK]";

            ScorePlayerTeam afkTeam = scoreboard.func_96508_e(newTeamName);
            // Prefix and suffix are set only when the team is first created. A team made earlier,
            // for example by ensureAllTeamsExist, keeps its own prefix, which has no streaming
            // marker.
            if (afkTeam == null) {
                afkTeam = scoreboard.func_96527_f(newTeamName);
                afkTeam.func_207408_a(new StringTextComponent(prefix));
                afkTeam.func_207409_b(new StringTextComponent(suffix));
            }

            scoreboard.func_197901_a(playerName, afkTeam);
            player.func_145747_a(new StringTextComponent("§7You are now AFK."), player.func_110124_au());
        }

        // Brigadier treats the returned 1 as the command's success count.
        return 1;
    }

    /**
     * Static method to clear AFK status and restore the player's previous team
     */
    public static void clearAfk(ServerPlayerEntity player) {
        UUID playerId = player.func_110124_au();
        String playerName = player.func_200200_C_().getString();
        Scoreboard scoreboard = player.func_184102_h().func_200251_aP();

        if (afkPlayers.remove(playerId)) {
            player.func_145747_a(new StringTextComponent("§7You are no longer AFK."), player.func_110124_au());
            // Remove AFK team if present
            ScorePlayerTeam currentTeam = scoreboard.func_96509_i(playerName);
            // The team is left only when its name ends in "afk" in any case, so a player who was
            // already moved to a non-AFK team stays where they are.
            if (currentTeam != null && currentTeam.func_96661_b().toLowerCase().endsWith("afk")) {
                scoreboard.func_96512_b(playerName, currentTeam);
            }

            // Restore previous team if any
            String previousTeamName = previousTeams.remove(playerId);
            if (previousTeamName != null) {
                ScorePlayerTeam previousTeam = scoreboard.func_96508_e(previousTeamName);

                // A saved Live team is stale once streaming has ended, so the first four
                // characters are dropped to reach the base team. For example, "Live2dev" becomes
                // "2dev". The test is case-sensitive, unlike the "live" check used on entry.
                if (previousTeamName.startsWith("Live") && !StreamingCommand.isPlayerStreaming(playerId)) {
                    String teamName = previousTeamName.substring(4);
                    ScorePlayerTeam team = scoreboard.func_96508_e(teamName);
                    scoreboard.func_197901_a(playerName, team);
                } else if (previousTeam != null) {
                    scoreboard.func_197901_a(playerName, previousTeam);
                }
            }

            // If player was streaming, reapply streaming team
            if (StreamingCommand.isPlayerStreaming(playerId)) {
                StreamingCommand.reapplyStreamingTeam(player);
            }
        }
    }

    /**
     * Static method to check if a player is AFK
     */
    public static boolean isPlayerAFK(UUID playerId) {
        return afkPlayers.contains(playerId);
    }

    /**
     * Creates up to 13 teams: a plain "Afk" team, plus each TEAM_PREFIXES key and its "<key>Afk"
     * variant, such as "4mod" and "4modAfk". Base teams get an empty suffix and Afk variants get "
     * [AFK]".
     */
    public static void ensureAllTeamsExist(Scoreboard scoreboard) {
        // Ensure the plain AFK team exists
        createTeamIfMissing(scoreboard, "Afk", "", "§7 [AFK]");

        // Ensure each team and their AFK variants exist
        for (Map.Entry<String, String> entry : TEAM_PREFIXES.entrySet()) {
            String baseTeam = entry.getKey();
            String prefix = entry.getValue();

            // Ensure base team exists
            createTeamIfMissing(scoreboard, baseTeam, prefix, "");
            // Ensure corresponding AFK team exists
            createTeamIfMissing(scoreboard, baseTeam + "Afk", prefix, "§7 [AFK]");
        }
    }


    /**
     * Prefix and suffix are written only when the team is created. Teams that already exist are
     * never restyled.
     */
    private static void createTeamIfMissing(Scoreboard scoreboard, String teamName, String prefix, String suffix) {
        if (scoreboard.func_96508_e(teamName) == null) {
            ScorePlayerTeam team = scoreboard.func_96527_f(teamName);
            team.func_207408_a(new StringTextComponent(prefix));
            team.func_207409_b(new StringTextComponent(suffix));
        }
    }

    /**
     * Returns the static map itself, so changes made by callers affect every later prefix lookup
     * and team creation.
     */
    public static Map<String, String> getTeamPrefixes() {
        return TEAM_PREFIXES;
    }

    /**
     * Scans the online player list of the running server and returns null if no online player has
     * that UUID. The same helper exists in StreamingCommand.
     */
    public static ServerPlayerEntity getPlayerByUUID(UUID uuid) {
        for (ServerPlayerEntity player : ServerLifecycleHooks.getCurrentServer().func_184103_al().func_181057_v()) {
            if (player.func_110124_au().equals(uuid)) {
                return player;
            }
        }
        return null;
    }

    /**
     * Does the same as the enable branch of toggleAfk and returns early if the player is already
     * AFK. It does not call ensureAllTeamsExist, so only the AFK team it looks up is created if it
     * is missing.
     */
    public static void setAfk(ServerPlayerEntity player) {
        UUID playerId = player.func_110124_au();
        if (afkPlayers.contains(playerId)) return;

        afkPlayers.add(playerId);
        Scoreboard scoreboard = player.func_184102_h().func_200251_aP();
        String playerName = player.func_200200_C_().getString();

        // Get current team
        Team currentTeam = scoreboard.func_96509_i(playerName);
        String currentTeamName = (currentTeam != null) ? currentTeam.func_96661_b() : null;
        if (currentTeamName != null) {
            previousTeams.put(playerId, currentTeamName);
        }

        // Create or get AFK team using TeamNameUtils
        String newTeamName = TeamNameUtils.generateAfkTeamName(currentTeamName);
        String baseTeamKey = TeamNameUtils.cleanTeamName(currentTeamName);
        String basePrefix = TEAM_PREFIXES.getOrDefault(baseTeamKey, "");

        // Handle live streaming prefix
        boolean isStreaming = currentTeamName != null && currentTeamName.toLowerCase().contains("live");
        String prefix = (isStreaming ? "§5⏺ " : "") + basePrefix;
        String suffix = "§7 [AFK]";

        ScorePlayerTeam afkTeam = scoreboard.func_96508_e(newTeamName);
        if (afkTeam == null) {
            afkTeam = scoreboard.func_96527_f(newTeamName);
            afkTeam.func_207408_a(new StringTextComponent(prefix));
            afkTeam.func_207409_b(new StringTextComponent(suffix));
        }

        scoreboard.func_197901_a(playerName, afkTeam);
        player.func_145747_a(new StringTextComponent("§7You are now AFK."), playerId);
    }

    public static String getPreviousTeam(UUID uuid) {
        return previousTeams.get(uuid);
    }

    /**
     * StreamingCommand calls this when it clears AFK itself, so that a later clearAfk does not
     * restore an outdated team.
     */
    public static void clearPreviousTeam(UUID uuid) {
        previousTeams.remove(uuid);
    }
}
