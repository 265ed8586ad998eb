/*
 * Checks the Pokémon and legendary vouchers on the shared server. Using one adds a shiny
 * non-legendary or a legendary Pokémon to the party and uses up the voucher, while a failing give
 * keeps the voucher and shows the error. All three vouchers show two tooltip lines and glint.
 */
package com.Zalmeno.noodlemonextra;

import static com.Zalmeno.noodlemonextra.TestServer.player;
import static com.Zalmeno.noodlemonextra.TestServer.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class VoucherTest {

    @AfterEach
    void leave() {
        TestServer.leaveAll();
    }

    /**
     * Returns the Pixelmon party list, not the scoreboard team that TestServer.team gives.
     */
    private static List<Pokemon> team(String name) {
        return StorageProxy.getParty(player(name)).getTeam();
    }

    @Test
    void thePokemonVoucherGivesAShinyNonLegendaryAndIsUsedUp() {
        run("join Kai", "Kai give noodlemonextra:pokemon_voucher");

        String printed = run("Kai use");

        assertTrue(printed.contains("[Kai] You have received a random Shiny Pokémon!"), printed);
        assertEquals(1, team("Kai").size());
        assertTrue(team("Kai").get(0).isShiny());
        assertFalse(team("Kai").get(0).getSpecies().isLegendary());
        assertTrue(player("Kai").func_184614_ca().func_190926_b());
    }

    @Test
    void theLegendaryVoucherGivesALegendary() {
        run("join Lea", "Lea give noodlemonextra:legendary_pokemon_voucher", "Lea use");

        assertTrue(team("Lea").get(0).getSpecies().isLegendary());
        assertTrue(player("Lea").func_184614_ca().func_190926_b());
    }

    @Test
    void aFailingCommandKeepsTheVoucherAndTellsTheError() {
        run("join Lou");
        // Six Pokémon fill the party, so the voucher's give fails with the party-full error.
        for (int i = 0; i < 6; i++) StorageProxy.getParty(player("Lou")).add(new Pokemon(Species.ALL.get(0), false));
        run("Lou give noodlemonextra:legendary_pokemon_voucher");

        String printed = run("Lou use");

        assertTrue(printed.contains("[Lou] Error executing command: Lou's party is full"), printed);
        // A failed command leaves the voucher in hand, its count still 1.
        assertEquals(1, player("Lou").func_184614_ca().getCount());
    }

    @Test
    void theVouchersShowTwoTooltipLinesAndGlint() {
        run("join Mae");
        for (String voucher : new String[] {"pokemon_voucher", "legendary_pokemon_voucher", "shiny_voucher"}) {
            String printed = run("Mae give noodlemonextra:" + voucher, "Mae hover");
            // Under the item line comes a green use line, then a grey redeem line.
            assertTrue(printed.contains("Voucher (glint)\n  §aUse this voucher to "), printed);
            assertTrue(printed.contains("\n  §7Right-click to redeem."), printed);
        }
    }
}
