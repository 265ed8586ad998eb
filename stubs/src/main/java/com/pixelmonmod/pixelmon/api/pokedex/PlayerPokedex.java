// Stand-in of Pixelmon's PlayerPokedex (stubs/, see README): the species a player has caught.
package com.pixelmonmod.pixelmon.api.pokedex;

import com.pixelmonmod.pixelmon.api.pokemon.species.Species;

import java.util.HashSet;
import java.util.Set;

public class PlayerPokedex {
    private final Set<Species> caught = new HashSet<>();

    public void setCaught(Species species) {
        caught.add(species);
    }

    /** Caught species over all species, in percent. */
    public float getCaughtCompletionPercentage() {
        return caught.size() * 100f / Species.ALL.size();
    }
}
