/*
 * Checks how using a gym badge files it into the player's Pixelmon badge case. The badge goes into
 * the case and leaves the hand, except for a creative player, a player without a case, or a badge
 * already filed. badgeCase reads the player's first registered case through BadgeCaseItem, and
 * each test leaves all players afterwards.
 */
package com.Zalmeno.noodlemonextra;

import static com.Zalmeno.noodlemonextra.TestServer.player;
import static com.Zalmeno.noodlemonextra.TestServer.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pixelmonmod.pixelmon.items.BadgeCaseItem;

import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class BadgeTest {

    @AfterEach
    void leave() {
        TestServer.leaveAll();
    }

    private static ItemStack badgeCase(String name) {
        return BadgeCaseItem.findFirstRegisteredBadgeCase(player(name));
    }

    @Test
    void aBadgeIsFiledIntoTheBadgeCaseAndUsedUp() {
        run("join Sam", "Sam give pixelmon:badge_case", "Sam give noodlemonextra:avatar_badge", "Sam use");

        // The case stores each badge as an item stack, so that item's registry name shows which
        // badge was filed.
        assertEquals("noodlemonextra:avatar_badge", BadgeCaseItem.getBadges(badgeCase("Sam")).get(0).func_77973_b().getRegistryName().toString());
        assertTrue(player("Sam").func_184614_ca().func_190926_b());
    }

    @Test
    void aCreativePlayerKeepsTheBadge() {
        run("join Tia", "Tia mode creative", "Tia give pixelmon:badge_case", "Tia give noodlemonextra:ikea_badge", "Tia use");

        assertEquals(1, BadgeCaseItem.getBadges(badgeCase("Tia")).size());
        assertEquals(1, player("Tia").func_184614_ca().getCount());
    }

    @Test
    void withoutACaseOrWithTheBadgeFiledAlreadyTheBadgeStaysInHand() {
        run("join Ugo", "Ugo give noodlemonextra:resort_badge", "Ugo use");
        assertEquals(1, player("Ugo").func_184614_ca().getCount());

        // The first use files the badge; the second copy finds it already filed, so the case still
        // holds one and one stays in hand.
        run("Ugo give pixelmon:badge_case", "Ugo give noodlemonextra:resort_badge", "Ugo use", "Ugo give noodlemonextra:resort_badge", "Ugo use");
        assertEquals(1, BadgeCaseItem.getBadges(badgeCase("Ugo")).size());
        assertEquals(1, player("Ugo").func_184614_ca().getCount());
    }
}
