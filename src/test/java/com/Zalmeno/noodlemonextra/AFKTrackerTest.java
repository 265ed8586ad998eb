/*
 * Drives AFKTracker on the shared test server by joining players, advancing ticks and moving
 * players. It then reads the AFK flag through AFKCommand.isPlayerAFK and checks the chat lines
 * that run returns. Each test leaves every player afterwards, so idle timers do not carry over.
 */
package com.Zalmeno.noodlemonextra;

import static com.Zalmeno.noodlemonextra.TestServer.player;
import static com.Zalmeno.noodlemonextra.TestServer.run;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Zalmeno.noodlemonextra.commands.AFKCommand;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class AFKTrackerTest {

    @AfterEach
    void leave() {
        TestServer.leaveAll();
    }

    private static boolean afk(String name) {
        return AFKCommand.isPlayerAFK(player(name).func_110124_au());
    }

    @Test
    void idlingForTheTimeoutSetsAfkAndMovingClearsIt() {
        // The first tick records the block; the timeout (600) counts the ticks after it.
        run("join Sol", "tick 600");
        assertFalse(afk("Sol"));
        String printed = run("tick 1");
        assertTrue(printed.contains("[Sol] §7You are now AFK."), printed);

        // A 3-block move clears AFK on the next tick, and 599 idle ticks after that stay short of
        // the timeout.
        printed = run("Sol move 3 0 0", "tick 1");
        assertTrue(printed.contains("[Sol] §7You are no longer AFK."), printed);
        run("tick 599");
        assertFalse(afk("Sol"));
    }

    @Test
    void movingInsideTheBlockStartsTheIdleTimeAgain() {
        run("join Rio", "tick 601", "Rio move 0.5 0 0");

        // The half-block move clears AFK within these 599 ticks and one more tick sets it again,
        // so the count restarts from the move, unlike a fresh join, which needs 601.
        String printed = run("tick 599");
        assertTrue(printed.contains("[Rio] §7You are no longer AFK."), printed);
        assertFalse(afk("Rio"));
        run("tick 1");
        assertTrue(afk("Rio"));
    }

    @Test
    void spectatorsAndFlyingCreativePlayersAreNeverSetAfk() {
        // 700 ticks pass the 601 that make a normal player AFK, so only the mode keeps these two
        // off AFK.
        run("join Tam", "join Uri", "Tam mode spectator", "Uri mode flying", "tick 700");

        assertFalse(afk("Tam"));
        assertFalse(afk("Uri"));
    }
}
