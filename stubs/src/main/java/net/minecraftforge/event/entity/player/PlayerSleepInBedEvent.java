// Stand-in of Forge's PlayerSleepInBedEvent (stubs/, see README).
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;

public class PlayerSleepInBedEvent extends PlayerEvent {
    public PlayerSleepInBedEvent(PlayerEntity player) {
        super(player);
    }
}
