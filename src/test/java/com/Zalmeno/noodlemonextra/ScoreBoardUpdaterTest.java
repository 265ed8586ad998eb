/*
 * Checks that the dex_completion score is set to the whole percentage of species a player has
 * caught, but only once that objective exists on the scoreboard.
 */
package com.Zalmeno.noodlemonextra;

import static com.Zalmeno.noodlemonextra.TestServer.player;
import static com.Zalmeno.noodlemonextra.TestServer.run;
import static com.Zalmeno.noodlemonextra.TestServer.scoreboard;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ScoreBoardUpdaterTest {

    @AfterEach
    void leave() {
        TestServer.leaveAll();
    }

    @Test
    void eachIntervalSetsTheDexScoreToTheCaughtPercentageOnceTheObjectiveExists() {
        run("join Val");
        StorageProxy.getParty(player("Val")).playerPokedex.setCaught(Species.ALL.get(0));

        // With no dex_completion objective yet, 1200 ticks leave Val with no score at all,
        // although a species is already caught.
        run("tick 1200");
        assertTrue(scoreboard().getScores("Val").isEmpty());

        run("objective dex_completion", "tick 1200");
        // 1 of the 12 species is 8.3 percent, kept whole.
        assertEquals(8, scoreboard().func_96529_a("Val", scoreboard().func_197899_c("dex_completion")).getScorePoints());
    }
}
