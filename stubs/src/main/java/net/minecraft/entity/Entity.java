// Stand-in of Minecraft's Entity (stubs/, see README): a named thing with a place in a world.
package net.minecraft.entity;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import java.util.UUID;
import javax.annotation.Nullable;

public abstract class Entity implements ICommandSource {
    public World field_70170_p;
    private final UUID uuid;
    private final String name;
    private double x;
    private double y;
    private double z;

    protected Entity(World world, UUID uuid, String name) {
        this.field_70170_p = world;
        this.uuid = uuid;
        this.name = name;
    }

    public UUID func_110124_au() {
        return uuid;
    }

    public ITextComponent func_200200_C_() {
        return new StringTextComponent(name);
    }

    /**
     * The plain name only; Minecraft's display name also carries team colours and a hover event.
     */
    public ITextComponent func_145748_c_() {
        return func_200200_C_();
    }

    public String func_195047_I_() {
        return name;
    }

    @Nullable
    public MinecraftServer func_184102_h() {
        return field_70170_p.func_73046_m();
    }

    @Override
    public void func_145747_a(ITextComponent message, UUID sender) {
    }

    public CommandSource func_195051_bN() {
        // The rotation is fixed at 0,0, where Minecraft's Entity passes its own pitch and yaw.
        return new CommandSource(this, func_213303_ch(), new Vector2f(0, 0), (ServerWorld) field_70170_p, getPermissionLevel(),
                name, func_145748_c_(), func_184102_h(), this);
    }

    protected int getPermissionLevel() {
        return 0;
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos(x, y, z);
    }

    public Vector3d func_213303_ch() {
        return new Vector3d(x, y, z);
    }

    public double func_226277_ct_() {
        return x;
    }

    public double func_226278_cu_() {
        return y;
    }

    public double func_226281_cx_() {
        return z;
    }

    public double func_70068_e(Entity other) {
        return func_213303_ch().func_72436_e(other.func_213303_ch());
    }
}
