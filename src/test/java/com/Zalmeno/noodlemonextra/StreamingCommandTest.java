/*
 * Checks the /stream toggle. A player moves to a Live team named after their base team and every
 * online player is told. A second /stream returns them to the saved team and also clears AFK.
 */
package com.Zalmeno.noodlemonextra;

import static com.Zalmeno.noodlemonextra.TestServer.player;
import static com.Zalmeno.noodlemonextra.TestServer.run;
import static com.Zalmeno.noodlemonextra.TestServer.scoreboard;
import static com.Zalmeno.noodlemonextra.TestServer.team;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Zalmeno.noodlemonextra.commands.AFKCommand;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class StreamingCommandTest {

    @AfterEach
    void leave() {
        TestServer.leaveAll();
    }

    @Test
    void streamMovesThePlayerToTheLiveTeamTellsEveryoneAndRestoresTheTeam() {
        run("join Pia", "join Quin", "Pia team 4mod");

        String printed = run("Pia /stream");
        assertEquals("Live4mod", team("Pia"));
        // The whole prefix string is compared, colour codes included.
        assertEquals("§5⏺ §2[Mod] ", scoreboard().func_96508_e("Live4mod").getPrefix().getString());
        assertTrue(printed.contains("[Quin] §dPia§r is now streaming!"), printed);
        // The announcement reaches every online player, the streamer included.
        assertTrue(printed.contains("[Pia] §dPia§r is now streaming!"), printed);

        printed = run("Pia /stream");
        assertTrue(printed.contains("[Quin] §ePia§r is no longer streaming."), printed);
        assertEquals("4mod", team("Pia"));
    }

    @Test
    void stoppingFromASavedAfkTeamRestoresTheBaseTeamAndClearsAfk() {
        run("join Rae", "Rae team 4mod", "Rae /afk", "Rae /stream");
        // Going AFK and then streaming from base team 4mod gives the team Live4modAfk.
        assertEquals("Live4modAfk", team("Rae"));

        run("Rae /stream");

        assertEquals("4mod", team("Rae"));
        assertFalse(AFKCommand.isPlayerAFK(player("Rae").func_110124_au()));
    }
}
