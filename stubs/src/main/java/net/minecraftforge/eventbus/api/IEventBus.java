// Stand-in of Forge's IEventBus (stubs/, see README).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, any other object its instance ones. */
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> consumer);

    /** Calls every handler whose event type fits; returns whether the event was cancelled. */
    boolean post(Event event);
}
