/*
 * Drives server ticks to check that only AFK players get Repel and Avoidance. The effects are
 * reapplied so they never run out: Xia goes AFK and is checked, while Yul stays active and must
 * have neither effect.
 */
package com.Zalmeno.noodlemonextra;

import static com.Zalmeno.noodlemonextra.TestServer.player;
import static com.Zalmeno.noodlemonextra.TestServer.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.Zalmeno.noodlemonextra.item.potion.AvoidancePotion;
import com.pixelmonmod.pixelmon.init.registry.EffectRegistration;

import net.minecraft.entity.player.ServerPlayerEntity;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class AFKTickHandlerTest {

    @AfterEach
    void leave() {
        TestServer.leaveAll();
    }

    /**
     * Returns the remaining ticks; throws if the player has no Repel effect.
     */
    private static int repel(ServerPlayerEntity player) {
        return player.func_70660_b(EffectRegistration.REPEL.get()).func_76459_b();
    }

    @Test
    void afkPlayersHoldRepelAndAvoidanceRenewedAtTwentyTicks() {
        run("join Xia", "join Yul", "tick 1", "Xia /afk", "tick 1");
        ServerPlayerEntity xia = player("Xia");

        // One tick after /afk, both effects have been applied at 220 ticks.
        assertEquals(220, repel(xia));
        assertEquals(220, xia.func_70660_b(AvoidancePotion.getAvoidanceEffect()).func_76459_b());
        run("tick 199");
        // After 199 more ticks, the duration is 220 - 199 = 21; on the next tick it would reach
        // 20, so it is renewed to 220.
        assertEquals(21, repel(xia));
        run("tick 1");
        assertEquals(220, repel(xia));

        assertNull(player("Yul").func_70660_b(EffectRegistration.REPEL.get()));
        assertNull(player("Yul").func_70660_b(AvoidancePotion.getAvoidanceEffect()));
    }
}
