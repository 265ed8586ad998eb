/*
 * Server-to-client message carrying a snapshot of party entries, each a display name and sprite
 * location, that opens the shiny voucher screen with them on arrival. The wire format is an int
 * count followed by two strings per entry, name first and then the sprite as text, so decode must
 * read in exactly the order encode writes.
 */
package com.Zalmeno.noodlemonextra.network;

import com.Zalmeno.noodlemonextra.client.ClientHooks;
import com.Zalmeno.noodlemonextra.gui.ShinyVoucherScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;

public class ShinyVoucherPacket {
    private final List<ShinyVoucherScreen.ClientPartyPokemon> party;

    public ShinyVoucherPacket(List<ShinyVoucherScreen.ClientPartyPokemon> party) {
        this.party = party;
    }

    public static void encode(ShinyVoucherPacket msg, PacketBuffer buf) {
        buf.writeInt(msg.party.size());
        for (ShinyVoucherScreen.ClientPartyPokemon poke : msg.party) {
            buf.func_180714_a(poke.getName());
            buf.func_180714_a(poke.getSprite().toString());
        }
    }

    public static ShinyVoucherPacket decode(PacketBuffer buf) {
        int size = buf.readInt();
        List<ShinyVoucherScreen.ClientPartyPokemon> party = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Each string is read with a 32767 character limit, the sprite is rebuilt from its
            // text form through ResourceLocation.func_208304_a, and a count of 0 yields an empty
            // list.
            String name = buf.func_150789_c(32767);
            ResourceLocation sprite = ResourceLocation.func_208304_a(buf.func_150789_c(32767));
            party.add(new ShinyVoucherScreen.ClientPartyPokemon(name, sprite));
        }
        return new ShinyVoucherPacket(party);
    }

    public static void handle(ShinyVoucherPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> ClientHooks.openShinyVoucherScreenWithData(msg.party));
        ctx.get().setPacketHandled(true);
    }
}
