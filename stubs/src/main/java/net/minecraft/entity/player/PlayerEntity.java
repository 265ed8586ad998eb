// Stand-in of Minecraft's PlayerEntity (stubs/, see README): a player's profile, game mode,
// inventory and bed.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;

import java.util.ArrayList;
import java.util.List;

public abstract class PlayerEntity extends LivingEntity {
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    public final List<ItemStack> inventory = new ArrayList<>();
    private final GameProfile gameProfile;
    private boolean creative;
    private boolean spectator;
    private boolean sleeping;

    protected PlayerEntity(World world, GameProfile gameProfile) {
        super(world, gameProfile.getId(), gameProfile.getName());
        this.gameProfile = gameProfile;
    }

    public GameProfile func_146103_bH() {
        return gameProfile;
    }

    public boolean func_175149_v() {
        return spectator;
    }

    public boolean func_184812_l_() {
        return creative;
    }

    public void setGameMode(boolean creative, boolean spectator) {
        this.creative = creative;
        this.spectator = spectator;
    }

    public boolean func_70608_bn() {
        return sleeping;
    }

    /** Tries the bed: the event comes first, then the bed refuses by day unless it thunders. */
    public void startSleeping() {
        // The event's result is ignored, though in Forge a handler can set one that stops sleep;
        // Minecraft's checks for monsters nearby and the bed are left out.
        MinecraftForge.EVENT_BUS.post(new PlayerSleepInBedEvent(this));
        long dayTime = field_70170_p.func_72820_D() % 24000L;
        if ((dayTime < 12541 || dayTime > 23458) && !field_70170_p.func_72911_I()) return;
        sleeping = true;
    }

    /** Leaves the bed. */
    public void func_213366_dy() {
        if (!sleeping) return;
        sleeping = false;
        MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(this));
    }
}
