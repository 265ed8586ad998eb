// Stand-in of Pixelmon's PlayerPartyStorage (stubs/, see README): a player's party and Pokédex.
package com.pixelmonmod.pixelmon.api.storage;

import com.pixelmonmod.pixelmon.api.pokedex.PlayerPokedex;

public class PlayerPartyStorage extends PartyStorage {
    public PlayerPokedex playerPokedex = new PlayerPokedex();
}
