// Stand-in of Minecraft's ServerPlayerEntity (stubs/, see README): a connected player; what the
// player is told is printed as "[Name] text".
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

import java.util.UUID;

public class ServerPlayerEntity extends PlayerEntity {
    public ServerPlayNetHandler field_71135_a;

    public ServerPlayerEntity(MinecraftServer server, ServerWorld world, GameProfile profile) {
        super(world, profile);
        this.field_71135_a = new ServerPlayNetHandler(new NetworkManager(this));
    }

    @Override
    public void func_145747_a(ITextComponent message, UUID sender) {
        System.out.println("[" + func_146103_bH().getName() + "] " + message.getString());
    }
}
