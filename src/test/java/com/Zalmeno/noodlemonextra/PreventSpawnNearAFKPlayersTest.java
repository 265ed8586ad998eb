/*
 * Checks that spawns are cancelled around AFK players; spawn lines on the shared server report
 * whether a spawn at a point was cancelled or went ahead.
 */
package com.Zalmeno.noodlemonextra;

import static com.Zalmeno.noodlemonextra.TestServer.player;
import static com.Zalmeno.noodlemonextra.TestServer.run;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Zalmeno.noodlemonextra.commands.AFKCommand;

import net.minecraft.world.World;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PreventSpawnNearAFKPlayersTest {

    @AfterEach
    void leave() {
        TestServer.leaveAll();
    }

    @Test
    void spawnsBetweenTheRadiiOfAnAfkPlayerAreCancelled() {
        run("join Zed", "Zed move 0 64 0", "Zed /afk");

        // Seen from Zed at x 0, 16 blocks lies between the radii, 4 lies inside the inner one and
        // 40 lies past the outer one, whose default BootTest reads as 32.
        assertTrue(run("spawn 16 64 0").contains("was cancelled at"));
        assertTrue(run("spawn 4 64 0").contains("spawned at"));
        assertTrue(run("spawn 40 64 0").contains("spawned at"));
    }

    @Test
    void spawnsNearAPlayerWhoIsNotAfkGoAhead() {
        run("join Abe", "Abe move 1000 64 0");

        assertTrue(run("spawn 1016 64 0").contains("spawned at"));
    }

    @Test
    void aPlayerEnteringTheWorldIsTakenOffAfk() {
        run("join Bea", "Bea /afk");

        // Adding Bea to the overworld again must take her off AFK.
        TestServer.server().func_71218_a(World.field_234918_g_).addEntity(player("Bea"));

        assertFalse(AFKCommand.isPlayerAFK(player("Bea").func_110124_au()));
    }
}
