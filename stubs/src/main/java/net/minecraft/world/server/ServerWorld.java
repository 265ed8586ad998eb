// Stand-in of Minecraft's ServerWorld (stubs/, see README): an entity joins only when no handler
// cancels its EntityJoinWorldEvent.
package net.minecraft.world.server;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.storage.ServerWorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class ServerWorld extends World {
    private final MinecraftServer server;
    private final ServerWorldInfo worldInfo = new ServerWorldInfo();

    public ServerWorld(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    public MinecraftServer func_73046_m() {
        return server;
    }

    @Override
    public ServerWorldInfo func_72912_H() {
        return worldInfo;
    }

    public void func_241114_a_(long time) {
        setDayTimeValue(time);
    }

    public boolean addEntity(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
        // There are no duplicate or removed-entity checks here, unlike Minecraft, so the same
        // entity can be added twice.
        entities.add(entity);
        return true;
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }
}
