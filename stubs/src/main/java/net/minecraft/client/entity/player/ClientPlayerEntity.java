// Stand-in of Minecraft's ClientPlayerEntity (stubs/, see README): the client's side of a player.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;

public class ClientPlayerEntity {
    private final Minecraft minecraft;
    private final ServerPlayerEntity serverPlayer;

    public ClientPlayerEntity(Minecraft minecraft, ServerPlayerEntity serverPlayer) {
        this.minecraft = minecraft;
        this.serverPlayer = serverPlayer;
    }

    /** Closes the open screen. */
    public void func_71053_j() {
        minecraft.func_147108_a(null);
    }

    public ServerPlayerEntity getServerPlayer() {
        return serverPlayer;
    }
}
