/*
 * Cancels Pixelmon entity spawns that land near AFK players, and clears a player's AFK state when
 * that player joins the world. Forge calls the single static handler for every entity joining any
 * world. It returns at once when the world's flag field_72995_K is set. For Pixelmon entities it
 * asks AFKCommand which nearby players are AFK and measures each one's distance against the
 * configured min and max radii.
 */
package com.Zalmeno.noodlemonextra.events;

import static com.Zalmeno.noodlemonextra.config.NoodleMonExtraCommonConfigs.AFK_SPAWN_RADIUS_DISABLER_MAX;
import static com.Zalmeno.noodlemonextra.config.NoodleMonExtraCommonConfigs.AFK_SPAWN_RADIUS_DISABLER_MIN;

import com.Zalmeno.noodlemonextra.commands.AFKCommand;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PreventSpawnNearAFKPlayers {

    @SubscribeEvent
    public static void onEntityJoinWorld(EntityJoinWorldEvent event) {
        // Everything below runs only when this flag is false.
        if (event.getWorld().field_72995_K) {
            return;
        }

        Entity entity = event.getEntity();

        if (entity instanceof ServerPlayerEntity) {
            // Any player entity joining the world is handed to AFKCommand.clearAfk, so AFK state
            // does not carry over into the new join.
            AFKCommand.clearAfk((ServerPlayerEntity) entity);
        } else if (entity instanceof PixelmonEntity) {
            // The box spans MAX on each side of the entity's three coordinate values, so it is a
            // cube that includes corner points beyond the MAX radius; the squared check below
            // filters those out.
            List<ServerPlayerEntity> playersNearby = entity.field_70170_p.func_217357_a(ServerPlayerEntity.class,
                    new AxisAlignedBB(
                            entity.func_226277_ct_() - AFK_SPAWN_RADIUS_DISABLER_MAX.get(), entity.func_226278_cu_() - AFK_SPAWN_RADIUS_DISABLER_MAX.get(), entity.func_226281_cx_() - AFK_SPAWN_RADIUS_DISABLER_MAX.get(),
                            entity.func_226277_ct_() + AFK_SPAWN_RADIUS_DISABLER_MAX.get(), entity.func_226278_cu_() + AFK_SPAWN_RADIUS_DISABLER_MAX.get(), entity.func_226281_cx_() + AFK_SPAWN_RADIUS_DISABLER_MAX.get()));

            // Non-AFK players never cancel the spawn, and the first AFK player found inside the
            // ring ends the scan.
            for (ServerPlayerEntity player : playersNearby) {
                if (AFKCommand.isPlayerAFK(player.func_110124_au())) {
                    // Comparing against squared radii avoids a square root. For example, with MIN
                    // 8 and MAX 32, the spawn is cancelled when 64 <= distSq <= 1024.
                    double distSq = player.func_70068_e(entity);

                    // Cancel the spawn when it lands inside the ring between the min and max radius around an AFK player
                    if (distSq >= AFK_SPAWN_RADIUS_DISABLER_MIN.get() * AFK_SPAWN_RADIUS_DISABLER_MIN.get() &&
                            distSq <= AFK_SPAWN_RADIUS_DISABLER_MAX.get() * AFK_SPAWN_RADIUS_DISABLER_MAX.get()) {
                        event.setCanceled(true);
                        return;
                    }
                }
            }
        }
    }
}
