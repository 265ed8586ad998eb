// Stand-in of Minecraft's Scoreboard (stubs/, see README): teams, one team per player, objectives and
// scores, with the game's rules for each change.
package net.minecraft.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;

public class Scoreboard {
    private final Map<String, ScorePlayerTeam> teams = new LinkedHashMap<>();
    private final Map<String, ScorePlayerTeam> teamMemberships = new LinkedHashMap<>();
    private final Map<String, ScoreObjective> objectives = new LinkedHashMap<>();
    private final Map<String, Map<ScoreObjective, Score>> scores = new LinkedHashMap<>();

    @Nullable
    public ScorePlayerTeam func_96509_i(String player) {
        return teamMemberships.get(player);
    }

    @Nullable
    public ScorePlayerTeam func_96508_e(String name) {
        return teams.get(name);
    }

    public ScorePlayerTeam func_96527_f(String name) {
        if (teams.containsKey(name)) throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
        ScorePlayerTeam team = new ScorePlayerTeam(name);
        teams.put(name, team);
        return team;
    }

    /** Leaves the player's old team first. */
    public boolean func_197901_a(String player, ScorePlayerTeam team) {
        ScorePlayerTeam current = func_96509_i(player);
        if (current != null) func_96512_b(player, current);
        teamMemberships.put(player, team);
        return team.getMembers().add(player);
    }

    public void func_96512_b(String player, ScorePlayerTeam team) {
        if (func_96509_i(player) != team) {
            throw new IllegalStateException("Player is either on another team or not on any team. Cannot remove from team '" + team.func_96661_b() + "'.");
        }
        teamMemberships.remove(player);
        team.getMembers().remove(player);
    }

    @Nullable
    public ScoreObjective func_197899_c(String name) {
        return objectives.get(name);
    }

    public ScoreObjective addObjective(String name) {
        if (objectives.containsKey(name)) throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
        ScoreObjective objective = new ScoreObjective(name);
        objectives.put(name, objective);
        return objective;
    }

    /**
     * This stub takes player names of any length, unlike Minecraft, which throws
     * IllegalArgumentException for a name over 40 characters.
     */
    public Score func_96529_a(String player, ScoreObjective objective) {
        return scores.computeIfAbsent(player, name -> new LinkedHashMap<>()).computeIfAbsent(objective, o -> new Score());
    }

    public Map<ScoreObjective, Score> getScores(String player) {
        return scores.getOrDefault(player, new LinkedHashMap<>());
    }
}
