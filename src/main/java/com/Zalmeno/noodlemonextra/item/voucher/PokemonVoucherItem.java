/*
 * Item that, on use, builds a pokegive command naming the player by the string from func_200200_C_
 * with the arguments random shiny legendary:false. It runs that command through the server's
 * Brigadier command dispatcher, under a command source built from the player at permission level
 * 2. A positive dispatcher result sends a success message and shrinks the held stack by one. A
 * zero result or any thrown exception only sends a message, so the voucher is kept. The tooltip
 * adds two fixed lines before deferring to the superclass.
 */
package com.Zalmeno.noodlemonextra.item.voucher;

import java.util.List;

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

public class PokemonVoucherItem extends Item {

    public PokemonVoucherItem(Properties properties) {
        super(properties);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);

        // All command work happens only when world.field_72995_K is false; otherwise the stack is
        // returned unchanged and no message is sent.
        if (!world.field_72995_K) {
            // Construct the pokegive command (to the player)
            String commandString = "pokegive " + player.func_200200_C_().getString() + " random shiny legendary:false";

            // Create a CommandSource (simulating command execution from the player)
            CommandSource source = new CommandSource(
                player.func_195051_bN().func_197022_f(),  // Command executor
                player.func_213303_ch(),  // Position
                player.func_195051_bN().func_201004_i(),  // Rotation
                (ServerWorld) world,  // Server world
                2,  // Permission level
                player.func_200200_C_().getString(),  // Source name
                player.func_145748_c_(),  // Display name
                world.func_73046_m(),  // Server instance
                player  // Entity source
            );

            // Retrieve the CommandDispatcher to execute the command
            try {
                // Brigadier's execute parses and runs the string and returns the command's integer
                // result; a parse failure is thrown as an exception and handled by the catch
                // below, not returned as zero.
                int result = world.func_73046_m().func_195571_aL().func_197054_a()
                        .execute(commandString, source);

                // Only a positive result counts as success: a result of 1 consumes one voucher,
                // while 0 keeps it and reports failure.
                if (result > 0) {
                    player.func_145747_a(
                        new StringTextComponent("You have received a random Shiny Pokémon!"),
                        player.func_110124_au()
                    );

                    // Remove the voucher after success
                    stack.func_190918_g(1);
                } else {
                    player.func_145747_a(
                        new StringTextComponent("Failed to give Pokémon. Command did not execute."),
                        player.func_110124_au()
                    );
                }
            } catch (Exception e) {
                // Any exception reports its message to the player and leaves the stack count as it
                // was.
                player.func_145747_a(
                    new StringTextComponent("Error executing command: " + e.getMessage()),
                    player.func_110124_au()
                );
            }
        }

        // The same stack object is returned, already shrunk by one when the command succeeded.
        return ActionResult.func_226248_a_(stack);
    }

    @Override
    public boolean func_77636_d(ItemStack stack) {
        return true;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent(TextFormatting.GREEN + "Use this voucher to get a random Shiny Pokémon!"));
        tooltip.add(new StringTextComponent(TextFormatting.GRAY + "Right-click to redeem."));
        // The fixed lines are added first, so any lines from the superclass follow them.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
