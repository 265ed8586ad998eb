/*
 * Checks the three avoidance potion types and the mod's three creative tabs on the shared server:
 * each potion's first effect and its duration, the effect a drunk potion leaves on a player, and
 * each tab's label, item count and icon.
 */
package com.Zalmeno.noodlemonextra;

import static com.Zalmeno.noodlemonextra.TestServer.player;
import static com.Zalmeno.noodlemonextra.TestServer.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Zalmeno.noodlemonextra.item.ModItemGroup;
import com.Zalmeno.noodlemonextra.item.potion.AvoidancePotion;
import com.Zalmeno.noodlemonextra.registry.ModPotions;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.potion.EffectInstance;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PotionAndTabTest {

    @AfterEach
    void leave() {
        TestServer.leaveAll();
    }

    @Test
    void theAvoidancePotionsLastFiveFifteenAndThirtyMinutesAndDrinkingGivesTheEffect() {
        // host boots the server if no earlier test has done so, because ModPotions and the
        // registries are read here before any run call.
        TestServer.host();
        // At 20 ticks a second, 6000, 18000 and 36000 ticks are 5, 15 and 30 minutes.
        int[] ticks = {6000, 18000, 36000};
        EffectInstance[] effects = {ModPotions.AVOIDANCE_POTION.get().getEffects().get(0),
                ModPotions.AVOIDANCE_POTION_LONG.get().getEffects().get(0), ModPotions.AVOIDANCE_POTION_EXTREME.get().getEffects().get(0)};
        for (int i = 0; i < 3; i++) {
            assertSame(AvoidancePotion.getAvoidanceEffect(), effects[i].getEffect());
            assertEquals(ticks[i], effects[i].func_76459_b());
        }

        run("join Wyn", "Wyn drink noodlemonextra:avoidance_potion_long");
        assertEquals(18000, player("Wyn").func_70660_b(AvoidancePotion.getAvoidanceEffect()).func_76459_b());
    }

    @Test
    void eachTabHasItsEnglishLabelItsItemsAndAnIconFromThem() {
        TestServer.host();
        ItemGroup[] tabs = {ModItemGroup.GYMBADGES_GROUP, ModItemGroup.KEYS_GROUP, ModItemGroup.VOUCHERS_GROUP};
        String[] labels = {"Gym Badges", "Keys", "Vouchers"};
        int[] sizes = {19, 12, 3};
        for (int i = 0; i < 3; i++) {
            int size = 0;
            // Counts every registered item, not only the mod's, whose group is this tab.
            for (Item item : ForgeRegistries.ITEMS.getValues()) {
                if (item.getGroup() == tabs[i]) size++;
            }
            assertEquals(labels[i], I18n.func_135052_a(tabs[i].getTranslationKey()));
            assertEquals(sizes[i], size);
            // The tab's icon stack must hold an item that belongs to the same tab.
            assertSame(tabs[i], tabs[i].func_78016_d().func_77973_b().getGroup());
        }
        // The tabs command output must name the Vouchers icon with a noodlemonextra item id.
        assertTrue(run("tabs").contains("Vouchers (icon noodlemonextra:"));
    }
}
