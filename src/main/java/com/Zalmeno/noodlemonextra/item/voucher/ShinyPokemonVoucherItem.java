/*
 * Provides a glowing voucher that, on the server, runs a pokegive command asking for a random
 * shiny with legendary:false. It spends one item only when the command reports success. Use builds
 * the command from the player's name and runs it through the server's command dispatcher. The
 * command source is set to permission level 2 and tied to the player's position, world and entity.
 * The outcome is reported in chat as success, a non-positive result or the caught exception's
 * message. The glow and tooltip overrides stand apart from that flow.
 */
package com.Zalmeno.noodlemonextra.item.voucher;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

    public class ShinyPokemonVoucherItem extends Item {
        public ShinyPokemonVoucherItem(Item.Properties properties) {
            super(properties);
        }

        /**
         * Client calls skip everything and just return success. For a player named PlayerOne, the
         * server runs "pokegive PlayerOne random shiny legendary:false".
         */
        @Override
        public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand handIn) {
            ItemStack itemstack = player.func_184586_b(handIn);
            // The ServerWorld cast inside the source relies on this branch being server-only. The
            // requireNonNull call is outside the try, so its failure propagates rather than
            // becoming a chat message.
            if (!world.func_201670_d()) {
                // Create the command to give a random shiny Pokémon
                String command = "pokegive " + player.func_200200_C_().getString() + " random shiny legendary:false";//NO LEGENDS IN FORM OF SHINIES

                // Execute the command via the server
                CommandSource source = new CommandSource(
                        Objects.requireNonNull(player.func_195051_bN().func_197022_f()),
                        player.func_213303_ch(),
                        player.func_195051_bN().func_201004_i(),
                        (ServerWorld) world, // Cast `World` to `ServerWorld`
                        2, // Permission level 2 for command
                        player.func_200200_C_().getString(),
                        player.func_145748_c_(),
                        world.func_73046_m(),
                        player
                );

                try {
                    // Execute the command
                    int result = world.func_73046_m().func_195571_aL().func_197054_a().execute(command, source);
                    // A positive return from execute is the only case that shrinks the stack by
                    // one. Zero, a negative value or a caught exception all keep the voucher.
                    if (result > 0) {
                        player.func_145747_a(new StringTextComponent("You have received a random Shiny Pokémon!"), player.func_110124_au());
                        itemstack.func_190918_g(1); // Consume the item
                    } else {
                        player.func_145747_a(new StringTextComponent("Failed to give Pokémon. Command did not execute."), player.func_110124_au());
                    }
                } catch (Exception e) {
                    player.func_145747_a(new StringTextComponent("Error executing command: " + e.getMessage()), player.func_110124_au());
                }
            }
            // The same success result is returned whether or not the command worked.
            return ActionResult.func_226248_a_(itemstack); // Indicate successful action
        }

        @Override
        public boolean func_77636_d(ItemStack stack) {
            return true; // Add glowing effect
        }

        /**
         * Voucher lines go first, then any entries the superclass adds.
         */
        @Override
        public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
            tooltip.add(new StringTextComponent(TextFormatting.GREEN + "Use this voucher to get a random Shiny Pokémon!"));
            tooltip.add(new StringTextComponent(TextFormatting.GRAY + "Right-click to redeem."));
            super.func_77624_a(stack, worldIn, tooltip, flagIn);
        }
    }
