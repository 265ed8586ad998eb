// Stand-in of Pixelmon's PixelmonEntity (stubs/, see README): a Pokémon out in the world.
package com.pixelmonmod.pixelmon.entities.pixelmon;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

import java.util.UUID;

public class PixelmonEntity extends LivingEntity {
    public PixelmonEntity(World world, Pokemon pokemon) {
        super(world, UUID.randomUUID(), pokemon.getLocalizedName());
    }
}
