/*
 * Checks that a player who leaves while AFK or streaming is put back in the team saved before that
 * state. It also checks that AFKCommand and StreamingCommand drop both the flag and the saved
 * team.
 */
package com.Zalmeno.noodlemonextra;

import static com.Zalmeno.noodlemonextra.TestServer.player;
import static com.Zalmeno.noodlemonextra.TestServer.run;
import static com.Zalmeno.noodlemonextra.TestServer.team;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.Zalmeno.noodlemonextra.commands.AFKCommand;
import com.Zalmeno.noodlemonextra.commands.StreamingCommand;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class PlayerDisconnectHandlerTest {

    @Test
    void aLeavingAfkOrStreamingPlayerIsPutBackInTheSavedTeam() {
        run("join Vic", "join Wes", "Vic team 4mod", "Wes team 2dev", "Vic /afk", "Wes /stream");
        // The UUIDs are read before the leave because player searches only online players and
        // throws for anyone gone; team looks up the scoreboard by name and still works afterwards.
        UUID vic = player("Vic").func_110124_au();
        UUID wes = player("Wes").func_110124_au();

        run("leave Vic", "leave Wes");

        assertEquals("4mod", team("Vic"));
        assertEquals("2dev", team("Wes"));
        assertFalse(AFKCommand.isPlayerAFK(vic));
        assertFalse(StreamingCommand.isPlayerStreaming(wes));
        assertNull(AFKCommand.getPreviousTeam(vic));
        assertNull(StreamingCommand.getPreviousTeam(wes));
    }
}
