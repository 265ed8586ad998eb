// Stand-in of Minecraft's PlayerList (stubs/, see README): the players online.
package net.minecraft.server.management;

import net.minecraft.entity.player.ServerPlayerEntity;

import java.util.ArrayList;
import java.util.List;

public class PlayerList {
    private final List<ServerPlayerEntity> players = new ArrayList<>();

    public List<ServerPlayerEntity> func_181057_v() {
        return players;
    }
}
