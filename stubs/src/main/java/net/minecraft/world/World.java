// Stand-in of Minecraft's World (stubs/, see README): its entities, day time and weather.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.storage.IWorldInfo;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;

public abstract class World {
    public static final RegistryKey<World> field_234918_g_ = new RegistryKey<>(new ResourceLocation("overworld"));

    public final boolean field_72995_K;
    protected final List<Entity> entities = new ArrayList<>();
    private long dayTime;

    protected World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public boolean func_201670_d() {
        return field_72995_K;
    }

    @Nullable
    public abstract MinecraftServer func_73046_m();

    public abstract IWorldInfo func_72912_H();

    public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            // Tests only each entity's position against the box; Minecraft tests the entity's
            // bounding box and skips spectators.
            if (type.isInstance(entity) && box.contains(entity.func_213303_ch())) found.add(type.cast(entity));
        }
        return found;
    }

    public long func_72820_D() {
        return dayTime;
    }

    protected void setDayTimeValue(long time) {
        dayTime = time;
    }

    public boolean func_72911_I() {
        return func_72912_H().isThundering();
    }
}
