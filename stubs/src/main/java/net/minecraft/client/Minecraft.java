// Stand-in of Minecraft's client (stubs/, see README): one client per player, and getInstance gives
// the one a client-bound message last reached; a screen opens in a 480x270 window.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.ServerPlayerEntity;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;

public class Minecraft {
    private static final Map<ServerPlayerEntity, Minecraft> CLIENTS = new HashMap<>();
    private static Minecraft instance;

    public ClientPlayerEntity field_71439_g;
    public Screen currentScreen;
    private final TextureManager textureManager = new TextureManager();

    private Minecraft(ServerPlayerEntity player) {
        field_71439_g = new ClientPlayerEntity(this, player);
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    /** Makes the client of this player the current one. */
    public static Minecraft forPlayer(ServerPlayerEntity player) {
        instance = CLIENTS.computeIfAbsent(player, Minecraft::new);
        return instance;
    }

    /** Replaces the open screen; null closes it. */
    public void func_147108_a(@Nullable Screen screen) {
        Screen old = currentScreen;
        currentScreen = screen;
        if (old != null && old != screen) old.func_231164_f_();
        if (screen != null) screen.init(this, 480, 270);
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }
}
