// Stand-in of Forge's PlayerWakeUpEvent (stubs/, see README).
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;

public class PlayerWakeUpEvent extends PlayerEvent {
    public PlayerWakeUpEvent(PlayerEntity player) {
        super(player);
    }
}
