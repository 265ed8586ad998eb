/*
 * Forge mod entry point that sets everything up at load time. The constructor registers the mod's
 * items and potions with the mod event bus, registers the common config, and schedules network
 * packet registration for the common setup phase. It also registers this instance on the Forge
 * game event bus, so that server start stores the running server in a static field for other code
 * to use.
 */
package com.Zalmeno.noodlemonextra;

import com.Zalmeno.noodlemonextra.config.NoodleMonExtraCommonConfigs;
import com.Zalmeno.noodlemonextra.network.ModNetwork;
import com.Zalmeno.noodlemonextra.registry.ModItems;
import com.Zalmeno.noodlemonextra.registry.ModPotions;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("noodlemonextra")
public class NoodleMonExtra {
    public static final Logger LOGGER = LogManager.getLogger();

    /**
     * Set when the server starts; the scoreboard updater reads the online players through it.
     */
    public static MinecraftServer serverInstance;

    public NoodleMonExtra() {
        // Items and potions are registered on the mod-lifecycle bus; server events arrive on
        // MinecraftForge.EVENT_BUS.
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(eventBus);
        ModPotions.register(eventBus);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, NoodleMonExtraCommonConfigs.SPEC);

        // Packet registration runs during common setup, after the constructor has finished.
        eventBus.addListener(this::setup);
        // Registering the instance, not the class, is what lets the non-static @SubscribeEvent
        // method below receive events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void setup(final FMLCommonSetupEvent event) {
        ModNetwork.registerPackets();
    }

    @SubscribeEvent
    public void onServerStarting(FMLServerStartingEvent event) {
        serverInstance = event.getServer();
    }
}
