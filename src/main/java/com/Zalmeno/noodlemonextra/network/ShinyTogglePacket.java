/*
 * Client-to-server request that flips the shiny state of one party Pokémon, identified only by its
 * slot index sent as a single int. On the server, handle looks up the sender's party, checks the
 * index and the held stack against SHINY_VOUCHER, sets the opposite shiny value, messages the
 * player, calls func_190918_g(1) on the stack and logs the change; if any check fails nothing
 * happens.
 */
package com.Zalmeno.noodlemonextra.network;

import com.Zalmeno.noodlemonextra.NoodleMonExtra;
import com.Zalmeno.noodlemonextra.registry.ModItems;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.storage.PartyStorage;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.NetworkEvent;

public class ShinyTogglePacket {
    private final int index;

    public ShinyTogglePacket(int index) {
        this.index = index;
    }

    public static void encode(ShinyTogglePacket msg, PacketBuffer buf) {
        buf.writeInt(msg.index);
    }

    public static ShinyTogglePacket decode(PacketBuffer buf) {
        return new ShinyTogglePacket(buf.readInt());
    }

    public static void handle(ShinyTogglePacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The body runs through enqueueWork so the party is read and changed on the server's main
        // thread; setPacketHandled is called straight after queuing, before that work has run.
        ctx.get().enqueueWork(() -> {
            ServerPlayerEntity player = ctx.get().getSender();
            if (player != null) {
                PartyStorage party = StorageProxy.getParty(player);
                // The index arrives from the client, so it is range-checked against the team size
                // before party.get; a team of 3 accepts 0 to 2 and silently drops 3 or -1.
                if (party != null && msg.index >= 0 && msg.index < party.getTeam().size()) {
                    Pokemon poke = party.get(msg.index);
                    ItemStack stack = player.func_184614_ca();
                    if (poke != null && !stack.func_190926_b() && stack.func_77973_b() == ModItems.SHINY_VOUCHER.get()) {
                        // Toggle shiny flag
                        boolean newShiny = !poke.isShiny();
                        poke.setShiny(newShiny);

                        player.func_145747_a(new StringTextComponent(
                                "§eYour " + poke.getLocalizedName() + " is now " + (newShiny ? "shiny!" : "normal!")
                        ), player.func_110124_au());

                        stack.func_190918_g(1);

                        NoodleMonExtra.LOGGER.info("Player {} turned {} {} using a Shiny Voucher.", player.func_200200_C_().getString(), poke.getLocalizedName(), newShiny ? "shiny" : "normal");
                    }
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
