/*
 * Creates the mod's single network channel and registers its two message types on it, one per
 * direction, numbering them from a shared counter. A client and server accept each other only when
 * both report the same PROTOCOL_VERSION string.
 */
package com.Zalmeno.noodlemonextra.network;

import java.util.Optional;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class ModNetwork {
    public static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("noodlemonextra", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    /**
     * Ids follow call order (voucher packet 0, toggle packet 1), so both sides must register the
     * messages in the same order.
     */
    private static int packetId = 0;

    public static void registerPackets() {
        INSTANCE.registerMessage(packetId++, ShinyVoucherPacket.class,
                ShinyVoucherPacket::encode, ShinyVoucherPacket::decode, ShinyVoucherPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));

        INSTANCE.registerMessage(packetId++, ShinyTogglePacket.class,
                ShinyTogglePacket::encode, ShinyTogglePacket::decode, ShinyTogglePacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
    }
}
