/*
 * Checks the night skip in the overworld of the shared server. When enough non-AFK players sleep,
 * the time moves to the next morning, the weather clears and the sleepers wake; the tests also
 * check when nothing is skipped. Cleanup clears the weather that the tests set.
 */
package com.Zalmeno.noodlemonextra;

import static com.Zalmeno.noodlemonextra.TestServer.player;
import static com.Zalmeno.noodlemonextra.TestServer.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SleepSkipHandlerTest {

    @AfterEach
    void leave() {
        TestServer.leaveAll();
        run("weather clear");
    }

    private static ServerWorld overworld() {
        return TestServer.server().func_71218_a(World.field_234918_g_);
    }

    @Test
    void enoughSleepersSkipTheNightToTheNextMorning() {
        run("join Cai", "join Dov", "weather thunder", "time 36000", "Cai sleep");

        String printed = run("tick 1");

        // One sleeper of two is enough: 36000 jumps to 49000, which is 1000 ticks into the next
        // day, instead of reaching 36001.
        assertEquals(49000, overworld().func_72820_D());
        assertFalse(overworld().func_72912_H().isRaining());
        assertFalse(overworld().func_72911_I());
        assertFalse(player("Cai").func_70608_bn());
        assertTrue(printed.contains("[Dov] §eEnough players slept. Night skipped!"), printed);
    }

    @Test
    void tooFewSleepersOrDaytimeWithoutThunderSkipNothing() {
        run("join Eli", "join Fay", "join Gus", "time 13000", "Eli sleep", "tick 1");
        // One sleeper of three skips nothing, so the tick adds only 1.
        assertEquals(13001, overworld().func_72820_D());

        run("Fay sleep", "time 5000", "tick 1");
        // Two of three players sleep now, but at 5000 with clear weather nothing is skipped.
        assertEquals(5001, overworld().func_72820_D());
        assertTrue(player("Eli").func_70608_bn());

        // The bed refuses by day, so a bed tried then does not count at night.
        run("Gus sleep", "Fay wake", "time 13000", "tick 1");
        assertEquals(13001, overworld().func_72820_D());
    }

    /** The players tick once first: AFKTracker takes an AFK player off AFK on their first tick. */
    @Test
    void afkPlayersAreLeftOutOfTheCount() {
        run("join Hal", "join Ida", "join Jon", "tick 1", "Ida /afk", "Jon /afk", "time 13000", "Hal sleep", "tick 1");

        // With Ida and Jon AFK, Hal counts as 1 sleeper of 1, and 13000 jumps to 25000.
        assertEquals(25000, overworld().func_72820_D());
    }
}
