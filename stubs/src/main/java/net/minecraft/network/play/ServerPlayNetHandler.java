// Stand-in of Minecraft's ServerPlayNetHandler (stubs/, see README).
package net.minecraft.network.play;

import net.minecraft.network.NetworkManager;

public class ServerPlayNetHandler {
    private final NetworkManager networkManager;

    public ServerPlayNetHandler(NetworkManager networkManager) {
        this.networkManager = networkManager;
    }

    public NetworkManager func_147298_b() {
        return networkManager;
    }
}
