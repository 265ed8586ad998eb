/*
 * Writes a player's completion percentage into the scoreboard objective named dex_completion,
 * keyed by the string from func_195047_I_, using the scoreboard given at construction.
 */
package com.Zalmeno.noodlemonextra.scoreboard;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;

public class ScoreBoardHandler {
    private final Scoreboard scoreboard;

    public ScoreBoardHandler(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    public void updateScore(ServerPlayerEntity player, int completionPercentage) {
        ScoreObjective objective = scoreboard.func_197899_c("dex_completion");
        // When no objective by that name exists, the update is skipped silently and nothing
        // creates it.
        if (objective == null) return;

        Score score = scoreboard.func_96529_a(player.func_195047_I_(), objective);
        score.func_96647_c(completionPercentage);
    }
}
