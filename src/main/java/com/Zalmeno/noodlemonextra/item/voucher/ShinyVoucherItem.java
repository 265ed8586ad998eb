/*
 * Turns a right-click into a packet that hands the player's party to the client. On the server it
 * reads the party, copies each Pokémon's species name and sprite into a plain list, and sends that
 * list in a ShinyVoucherPacket over the player's own connection. Nothing in this class consumes
 * the voucher or alters a Pokémon. The glow and tooltip overrides run independently of use.
 */
package com.Zalmeno.noodlemonextra.item.voucher;

import com.Zalmeno.noodlemonextra.gui.ShinyVoucherScreen;
import com.Zalmeno.noodlemonextra.network.ModNetwork;
import com.Zalmeno.noodlemonextra.network.ShinyVoucherPacket;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.storage.PartyStorage;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkDirection;

public class ShinyVoucherItem extends Item {

    public ShinyVoucherItem(Properties props) {
        super(props);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        if (!world.func_201670_d()) { // Server-side check
            // The cast assumes the server-side player is a ServerPlayerEntity, which both the
            // party lookup and the packet send need.
            ServerPlayerEntity serverPlayer = (ServerPlayerEntity) player;

            // Get the party Pokémon data from the server
            PartyStorage partyStorage = StorageProxy.getParty(serverPlayer);
            // A missing storage or a party count of zero stops early with a red chat notice. No
            // packet is sent and the stack is left as is.
            if (partyStorage == null || partyStorage.countAll() == 0) {
                player.func_145747_a(new StringTextComponent("§cYou have no Pokémon in your party."), player.func_110124_au());
                return ActionResult.func_226251_d_(player.func_184586_b(hand));
            }

            // Prepare client-safe data (name + sprite location/string)
            List<ShinyVoucherScreen.ClientPartyPokemon> clientData = new ArrayList<>();
            for (Pokemon poke : partyStorage.getTeam()) {
                // Empty slots are skipped, so list positions close up: with slots 0 and 2 filled,
                // they become entries 0 and 1.
                if (poke != null) {
                    clientData.add(new ShinyVoucherScreen.ClientPartyPokemon(
                            poke.getSpecies().getName(),
                            poke.getSprite()
                    ));
                }
            }

            // Send the cleaned-up data to the client
            ModNetwork.INSTANCE.sendTo(
                    new ShinyVoucherPacket(clientData),
                    serverPlayer.field_71135_a.func_147298_b(),
                    NetworkDirection.PLAY_TO_CLIENT
            );
        }

        // Reached on the client and after a packet is sent, returning the held stack unchanged.
        return ActionResult.func_226248_a_(player.func_184586_b(hand)); // Success on both sides
    }

    @Override
    public boolean func_77636_d(ItemStack stack) {
        return true; // Add glowing effect
    }

    /**
     * The voucher's two lines are added before any superclass tooltip entries.
     */
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
        tooltip.add(new StringTextComponent(TextFormatting.GREEN + "Use this voucher to make a Pokémon in your party shiny."));
        tooltip.add(new StringTextComponent(TextFormatting.GRAY + "Right-click to redeem."));
        super.func_77624_a(stack, world, tooltip, flag);
    }
}
