/*
 * Tests the /afk command by running scripted lines through TestServer, where "Name /cmd" issues a
 * command as that player. Each test checks which scoreboard team the player ends up in, plus that
 * team's prefix or suffix. leaveAll after each test keeps players from carrying over into the next
 * one.
 */
package com.Zalmeno.noodlemonextra;

import static com.Zalmeno.noodlemonextra.TestServer.run;
import static com.Zalmeno.noodlemonextra.TestServer.scoreboard;
import static com.Zalmeno.noodlemonextra.TestServer.team;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class AFKCommandTest {

    @AfterEach
    void leave() {
        TestServer.leaveAll();
    }

    @Test
    void afkMovesThePlayerToTheAfkTeamOfTheirTeamAndBack() {
        // The AFK team's name is the player's team name with "Afk" appended.
        run("join Mira", "Mira team 4mod");

        String printed = run("Mira /afk");
        assertTrue(printed.contains("[Mira] §7You are now AFK."), printed);
        assertEquals("4modAfk", team("Mira"));
        assertEquals("§7 [AFK]", scoreboard().func_96508_e("4modAfk").getSuffix().getString());

        // A second /afk toggles the player back to their original team.
        run("Mira /afk");
        assertEquals("4mod", team("Mira"));
    }

    @Test
    void aPlayerWithNoTeamGoesToAfkAndTheRankTeamsAreMade() {
        // Noor is in no team, so they go to the bare "Afk" team, and the rank teams are created as
        // a side effect.
        run("join Noor", "Noor /afk");

        assertEquals("Afk", team("Noor"));
        assertEquals("§6[Owner] ", scoreboard().func_96508_e("1ownerAfk").getPrefix().getString());
        assertNotNull(scoreboard().func_96508_e("member"));
    }

    @Test
    void aStreamerGoesToAnAfkTeamWithTheStreamingMarker() {
        // While streaming, "Live" is put before the team name and the prefix gains the streaming
        // marker.
        run("join Oona", "Oona team 4mod", "Oona /stream", "Oona /afk");

        assertEquals("Live4modAfk", team("Oona"));
        assertEquals("§5⏺ §2[Mod] ", scoreboard().func_96508_e("Live4modAfk").getPrefix().getString());
    }
}
