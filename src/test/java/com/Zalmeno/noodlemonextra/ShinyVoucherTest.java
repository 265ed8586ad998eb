/*
 * Walks the shiny voucher through its screens on the shared server. Using it opens a grid with one
 * blank button per party Pokémon plus Close; a slot opens an Are you sure? screen, and Confirm
 * makes that Pokémon shiny, uses one voucher and closes the screen. The last test sends
 * ShinyTogglePacket directly to exercise the server's checks.
 */
package com.Zalmeno.noodlemonextra;

import static com.Zalmeno.noodlemonextra.TestServer.player;
import static com.Zalmeno.noodlemonextra.TestServer.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Zalmeno.noodlemonextra.network.ModNetwork;
import com.Zalmeno.noodlemonextra.network.ShinyTogglePacket;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ShinyVoucherTest {

    @AfterEach
    void leave() {
        TestServer.leaveAll();
    }

    /**
     * Adds a Pokémon of the species at that index of Species.ALL to the party and returns it, so a
     * test can read isShiny on the same object afterwards.
     */
    private static Pokemon catchOne(String name, int species) {
        Pokemon pokemon = new Pokemon(Species.ALL.get(species), false);
        StorageProxy.getParty(player(name)).add(pokemon);
        return pokemon;
    }

    @Test
    void confirmingAPickedPokemonMakesItShinyAndUsesOneVoucher() {
        run("join Ned");
        catchOne("Ned", 3);
        Pokemon eevee = catchOne("Ned", 4);
        run("Ned give noodlemonextra:shiny_voucher 2");

        String printed = run("Ned use");
        // Two party Pokémon give buttons 0 and 1 with empty labels, so Close is button 2.
        assertTrue(printed.contains("button 0: \"\" at 157,87\n  button 1: \"\" at 157,125\n  button 2: \"Close\""), printed);
        printed = run("Ned press 1");
        assertTrue(printed.contains("text: Are you sure?\n  text: Eevee\n  button 0: \"Confirm\""), printed);
        printed = run("Ned press 0");

        assertTrue(eevee.isShiny());
        // The player held 2 vouchers, so one use leaves 1.
        assertEquals(1, player("Ned").func_184614_ca().getCount());
        assertTrue(printed.contains("[Ned] §eYour Eevee is now shiny!"), printed);
        assertTrue(printed.contains("Ned's screen is closed"), printed);
    }

    @Test
    void anEmptyPartyGetsAMessageAndNoScreen() {
        run("join Ora", "Ora give noodlemonextra:shiny_voucher");

        String printed = run("Ora use");

        assertTrue(printed.contains("[Ora] §cYou have no Pokémon in your party."), printed);
        assertFalse(printed.contains("Ora's screen"), printed);
    }

    @Test
    void cancelAndEscapeBringTheGridBackAndEscapeThenClosesThePicker() {
        run("join Pam");
        Pokemon pikachu = catchOne("Pam", 3);
        run("Pam give noodlemonextra:shiny_voucher", "Pam use", "Pam press 0");

        // With one Pokémon, Close is button 1; on the confirm screen, button 1 leads back to the
        // grid.
        assertTrue(run("Pam press 1").contains("button 1: \"Close\""));
        run("Pam press 0");
        // On the confirm screen, key 256 gives the grid back, and the same key on the grid closes
        // it.
        assertTrue(run("Pam key 256").contains("button 1: \"Close\""));
        assertTrue(run("Pam key 256").contains("Pam's screen is closed"));
        assertFalse(pikachu.isShiny());
    }

    @Test
    void theServerIgnoresASlotOutOfRangeOrAPlayerNotHoldingTheVoucher() {
        run("join Raj");
        Pokemon pikachu = catchOne("Raj", 3);
        run("Raj give noodlemonextra:shiny_voucher");
        Minecraft.forPlayer(player("Raj"));

        // Raj's only Pokémon sits in slot 0, so slot 1 is out of range.
        ModNetwork.INSTANCE.sendToServer(new ShinyTogglePacket(1));
        assertFalse(pikachu.isShiny());

        // Raj now holds key_marl rather than the voucher, so even the valid slot 0 must change
        // nothing.
        run("Raj give noodlemonextra:key_marl");
        ModNetwork.INSTANCE.sendToServer(new ShinyTogglePacket(0));
        assertFalse(pikachu.isShiny());
    }
}
