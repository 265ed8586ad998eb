// Stand-in of Pixelmon's PartyStorage (stubs/, see README): six party slots.
package com.pixelmonmod.pixelmon.api.storage;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import java.util.ArrayList;
import java.util.List;

public class PartyStorage {
    private final Pokemon[] party = new Pokemon[6];

    /** Puts the Pokémon in the first free slot; false when the party is full. */
    public boolean add(Pokemon pokemon) {
        for (int slot = 0; slot < party.length; slot++) {
            if (party[slot] == null) {
                party[slot] = pokemon;
                return true;
            }
        }
        return false;
    }

    public Pokemon get(int slot) {
        return party[slot];
    }

    /** The Pokémon in the party, empty slots left out. */
    public List<Pokemon> getTeam() {
        List<Pokemon> team = new ArrayList<>();
        for (Pokemon pokemon : party) {
            if (pokemon != null) team.add(pokemon);
        }
        return team;
    }

    public int countAll() {
        return getTeam().size();
    }
}
