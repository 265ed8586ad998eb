/*
 * Periodically copies each online player's Pixelmon Pokédex caught-completion percentage into the
 * "dex_completion" scoreboard objective. A server-tick handler counts ticks and, once the count
 * reaches the configured timer, calls updateScores for each listed player and then resets the
 * counter. updateScores reads the player's party storage and Pokédex, truncates the percentage and
 * sets that player's score, provided the objective already exists.
 */
package com.Zalmeno.noodlemonextra.scoreboard;

import com.Zalmeno.noodlemonextra.NoodleMonExtra;
import com.Zalmeno.noodlemonextra.config.NoodleMonExtraCommonConfigs;
import com.pixelmonmod.pixelmon.api.pokedex.PlayerPokedex;
import com.pixelmonmod.pixelmon.api.storage.PlayerPartyStorage;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;

import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber
public class ScoreBoardUpdater {
    /**
     * Ticks counted since the last update; static, so all ticks share it.
     */
    private static int tickCounter = 0;
    private static final Logger LOGGER = LogManager.getLogger();


    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Counting only the END phase means each server tick adds one, not two.
        if (event.phase == TickEvent.Phase.END) {
            tickCounter++;
            if (tickCounter >= NoodleMonExtraCommonConfigs.POKEDEX_SCORE_UPDATE_TIMER.get()) {
                if (NoodleMonExtra.serverInstance != null) {
                    for (ServerPlayerEntity player : NoodleMonExtra.serverInstance.func_184103_al().func_181057_v()) {
                        updateScores(player);
                    }
                }
                // The reset sits outside the null check, so a cycle with no server instance is
                // skipped and counting restarts.
                tickCounter = 0;
            }
        }
    }




    private static void updateScores(ServerPlayerEntity player) {
        UUID playerUUID = player.func_146103_bH().getId();
        PlayerPartyStorage storage = StorageProxy.getParty(playerUUID);
        if (storage != null) {
            PlayerPokedex pokedex = storage.playerPokedex;
            if (pokedex != null) {
                float caughtCompletionPercentage = pokedex.getCaughtCompletionPercentage();
                // The cast truncates, e.g. 42.9 becomes 42.
                int dexCompletion = (int) caughtCompletionPercentage;
                Scoreboard scoreboard = NoodleMonExtra.serverInstance.func_200251_aP();
                String dexCompletionObjectiveName = "dex_completion";
                ScoreObjective dexCompletionObjective = scoreboard.func_197899_c(dexCompletionObjectiveName);
                if (dexCompletionObjective != null) {
                    Score score = scoreboard.func_96529_a(player.func_195047_I_(), dexCompletionObjective);
                    score.func_96647_c(dexCompletion);
                } else {
                    // The objective is never created here, so this logs once per player each cycle
                    // until it exists.
                    LOGGER.error("Objective {} not found", dexCompletionObjectiveName);
                }
            }
        }
    }



}
