// Stand-in of Pixelmon's Pokemon (stubs/, see README): a species and its shiny flag.
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import net.minecraft.util.ResourceLocation;

public class Pokemon {
    private final Species species;
    private boolean shiny;

    public Pokemon(Species species, boolean shiny) {
        this.species = species;
        this.shiny = shiny;
    }

    public Species getSpecies() {
        return species;
    }

    public boolean isShiny() {
        return shiny;
    }

    public void setShiny(boolean shiny) {
        this.shiny = shiny;
    }

    public ResourceLocation getSprite() {
        return new ResourceLocation("pixelmon", "textures/sprites/pokemon/" + species.getDex() + ".png");
    }

    public String getLocalizedName() {
        return species.getName();
    }
}
