package com.Zalmeno.noodlemonextra.events;

import com.Zalmeno.noodlemonextra.commands.AFKCommand;
import com.Zalmeno.noodlemonextra.commands.StreamingCommand;

import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.command.ConfigCommand;

@Mod.EventBusSubscriber(modid = "noodlemonextra")
public class ModEvents {

    /**
     * The command objects created here are not kept anywhere. Registration happens through the
     * dispatcher each constructor receives.
     */
    @SubscribeEvent
    public static void onCommandsRegister(RegisterCommandsEvent event) {
        // Register all commands via their constructor calls
        new AFKCommand(event.getDispatcher());
        new StreamingCommand(event.getDispatcher());

        // Forge built-in config command
        ConfigCommand.register(event.getDispatcher());
    }
}
