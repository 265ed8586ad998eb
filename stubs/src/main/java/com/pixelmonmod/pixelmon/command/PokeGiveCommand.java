// Stand-in of Pixelmon's pokegive command (stubs/, see README): "pokegive <player> <spec>" at
// permission level 2 puts a Pokémon in the player's party and marks it caught. The spec's words are
// random, shiny, legendary, legendary:false or a species name; the stand-in has no PC, so a full
// party refuses.
package com.pixelmonmod.pixelmon.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.storage.PlayerPartyStorage;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PokeGiveCommand {
    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public static void register(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.func_197057_a("pokegive")
                .requires(source -> source.hasPermissionLevel(2))
                .executes(context -> give(context.getSource(), context.getInput().split("\\s+"))));
    }

    /**
     * The words come from splitting the raw input, not from Brigadier arguments, so the player
     * must be named exactly, case included, with no selectors.
     */
    private static int give(CommandSource source, String[] words) throws CommandSyntaxException {
        if (words.length < 3) throw new CommandSyntaxException("Usage: pokegive <player> <spec>");
        ServerPlayerEntity target = null;
        for (ServerPlayerEntity player : source.getServer().func_184103_al().func_181057_v()) {
            if (player.func_146103_bH().getName().equals(words[1])) target = player;
        }
        if (target == null) throw new CommandSyntaxException("No player was found");

        List<Species> choices = new ArrayList<>(Species.ALL);
        boolean shiny = false;
        for (int i = 2; i < words.length; i++) {
            String word = words[i];
            if (word.equals("shiny")) {
                shiny = true;
            } else if (word.equals("legendary")) {
                choices.removeIf(species -> !species.isLegendary());
            } else if (word.equals("legendary:false")) {
                choices.removeIf(Species::isLegendary);
            } else if (!word.equals("random")) {
                // Only five kinds of word are read; any other word keeps just the species of that
                // name, so an unknown word empties the choices, unlike Pixelmon's richer specs.
                choices.removeIf(species -> !species.getName().equalsIgnoreCase(word));
            }
        }
        if (choices.isEmpty()) throw new CommandSyntaxException("No Pokémon fits that spec");

        Pokemon pokemon = new Pokemon(choices.get(RANDOM.nextInt(choices.size())), shiny);
        PlayerPartyStorage party = StorageProxy.getParty(target);
        if (!party.add(pokemon)) throw new CommandSyntaxException(words[1] + "'s party is full");
        party.playerPokedex.setCaught(pokemon.getSpecies());
        source.sendFeedback(new StringTextComponent("Gave " + (shiny ? "shiny " : "") + pokemon.getLocalizedName() + " to " + words[1]));
        return 1;
    }
}
