// Stand-in of Forge's ConfigCommand (stubs/, see README): "config showfile <modid> <type>" tells
// where that config file is.
package net.minecraftforge.server.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.config.ModConfig;

public class ConfigCommand {
    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        dispatcher.register(Commands.func_197057_a("config").executes(context -> {
            // Forge reads the mod id and type as command arguments; this stub splits the raw
            // input.
            String[] words = context.getInput().split("\\s+");
            if (words.length != 4 || !words[1].equals("showfile")) {
                throw new CommandSyntaxException("Usage: config showfile <modid> <type>");
            }
            for (ModConfig config : ModConfig.CONFIGS) {
                if (config.getModId().equals(words[2]) && config.getType().name().equals(words[3])) {
                    context.getSource().sendFeedback(new StringTextComponent("Config for " + words[2] + " of type " + words[3] + " found at " + config.getFullPath()));
                    return 1;
                }
            }
            context.getSource().sendFeedback(new StringTextComponent("No config found for " + words[2] + " of type " + words[3]));
            return 0;
        }));
    }
}
