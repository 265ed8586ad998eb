// Stand-in of Forge's NetworkDirection (stubs/, see README).
package net.minecraftforge.fml.network;

public enum NetworkDirection {
    PLAY_TO_SERVER, PLAY_TO_CLIENT
}
