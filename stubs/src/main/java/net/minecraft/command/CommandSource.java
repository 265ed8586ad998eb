// Stand-in of Minecraft's CommandSource (stubs/, see README): who runs a command, where, and with
// which permission level.
package net.minecraft.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

import java.util.UUID;
import javax.annotation.Nullable;

public class CommandSource implements ICommandSource {
    private static final UUID NO_SENDER = new UUID(0L, 0L);

    private final ICommandSource source;
    private final Vector3d pos;
    private final Vector2f rotation;
    private final ServerWorld world;
    private final int permissionLevel;
    private final String name;
    private final ITextComponent displayName;
    private final MinecraftServer server;
    private final Entity entity;

    public CommandSource(ICommandSource source, Vector3d pos, Vector2f rotation, ServerWorld world, int permissionLevel,
                         String name, ITextComponent displayName, MinecraftServer server, @Nullable Entity entity) {
        this.source = source;
        this.pos = pos;
        this.rotation = rotation;
        this.world = world;
        this.permissionLevel = permissionLevel;
        this.name = name;
        this.displayName = displayName;
        this.server = server;
        this.entity = entity;
    }

    public ServerPlayerEntity func_197035_h() throws CommandSyntaxException {
        if (!(entity instanceof ServerPlayerEntity)) throw new CommandSyntaxException("A player is required to run this command here");
        return (ServerPlayerEntity) entity;
    }

    @Nullable
    public Entity func_197022_f() {
        return entity;
    }

    public Vector2f func_201004_i() {
        return rotation;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public boolean hasPermissionLevel(int level) {
        return permissionLevel >= level;
    }

    /**
     * Goes to the source alone; Minecraft's sendFeedback also takes a flag for telling operators
     * and skips sources that do not want feedback.
     */
    public void sendFeedback(ITextComponent message) {
        source.func_145747_a(message, NO_SENDER);
    }

    @Override
    public void func_145747_a(ITextComponent message, UUID sender) {
        source.func_145747_a(message, sender);
    }
}
