// Stand-in of Pixelmon's Species (stubs/, see README): a small table of species, some legendary.
package com.pixelmonmod.pixelmon.api.pokemon.species;

import java.util.Arrays;
import java.util.List;

public class Species {
    /**
     * Only twelve species are listed, where Pixelmon has hundreds, so anything counted over this
     * list differs from the game.
     */
    public static final List<Species> ALL = Arrays.asList(
            new Species(1, "Bulbasaur", false), new Species(4, "Charmander", false), new Species(7, "Squirtle", false),
            new Species(25, "Pikachu", false), new Species(133, "Eevee", false), new Species(143, "Snorlax", false),
            new Species(144, "Articuno", true), new Species(145, "Zapdos", true), new Species(146, "Moltres", true),
            new Species(150, "Mewtwo", true), new Species(249, "Lugia", true), new Species(250, "Ho-Oh", true));

    private final int dex;
    private final String name;
    private final boolean legendary;

    public Species(int dex, String name, boolean legendary) {
        this.dex = dex;
        this.name = name;
        this.legendary = legendary;
    }

    public int getDex() {
        return dex;
    }

    public String getName() {
        return name;
    }

    public boolean isLegendary() {
        return legendary;
    }
}
