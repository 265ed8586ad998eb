// Stand-in of Minecraft's MinecraftServer (stubs/, see README): the overworld, the players, the
// scoreboard and the commands, and the server tick.
package net.minecraft.server;

import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.scoreboard.ServerScoreboard;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import java.util.ArrayList;
import javax.annotation.Nullable;

public class MinecraftServer {
    private final ServerWorld overworld = new ServerWorld(this);
    private final PlayerList playerList = new PlayerList();
    private final ServerScoreboard scoreboard = new ServerScoreboard();
    private final Commands commands = new Commands();

    @Nullable
    public ServerWorld func_71218_a(RegistryKey<World> dimension) {
        // Any dimension but the overworld gives null here, where Minecraft also holds the Nether
        // and the End.
        return dimension == World.field_234918_g_ ? overworld : null;
    }

    public PlayerList func_184103_al() {
        return playerList;
    }

    public ServerScoreboard func_200251_aP() {
        return scoreboard;
    }

    public Commands func_195571_aL() {
        return commands;
    }

    /** One tick: server START, the clock, each player's START, effects and END, then server END. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        // Advances the day time on every tick, with no check of the doDaylightCycle rule that
        // Minecraft makes.
        overworld.func_241114_a_(overworld.func_72820_D() + 1);
        for (ServerPlayerEntity player : new ArrayList<>(playerList.func_181057_v())) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            player.tickEffects();
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
