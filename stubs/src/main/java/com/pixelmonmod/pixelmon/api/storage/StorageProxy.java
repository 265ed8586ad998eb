// Stand-in of Pixelmon's StorageProxy (stubs/, see README): each player's party, made when first
// asked for.
package com.pixelmonmod.pixelmon.api.storage;

import net.minecraft.entity.player.ServerPlayerEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class StorageProxy {
    private static final Map<UUID, PlayerPartyStorage> PARTIES = new HashMap<>();

    public static PlayerPartyStorage getParty(ServerPlayerEntity player) {
        return getParty(player.func_110124_au());
    }

    public static PlayerPartyStorage getParty(UUID uuid) {
        return PARTIES.computeIfAbsent(uuid, id -> new PlayerPartyStorage());
    }
}
