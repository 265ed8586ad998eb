// Stand-in of Minecraft's NetworkManager (stubs/, see README): one player's connection.
package net.minecraft.network;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkManager {
    private final ServerPlayerEntity player;

    public NetworkManager(ServerPlayerEntity player) {
        this.player = player;
    }

    public ServerPlayerEntity getPlayer() {
        return player;
    }
}
