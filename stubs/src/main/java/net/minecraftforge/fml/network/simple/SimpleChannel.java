// Stand-in of Forge's SimpleChannel (stubs/, see README): a message is encoded into a PacketBuffer,
// decoded from it and handed to its handler, on the client of the player it is sent to, or on the
// server for the player whose client sends it.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Class<?>, IndexedMessageCodec.MessageHandler<?>> byType = new HashMap<>();
    private final Map<Integer, IndexedMessageCodec.MessageHandler<?>> byIndex = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <M> IndexedMessageCodec.MessageHandler<M> registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder,
                                                                     Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer,
                                                                     Optional<NetworkDirection> networkDirection) {
        // The direction is ignored; Forge drops a message arriving in the other direction.
        IndexedMessageCodec.MessageHandler<M> handler = new IndexedMessageCodec.MessageHandler<>(index, encoder, decoder, messageConsumer);
        byType.put(messageType, handler);
        byIndex.put(index, handler);
        return handler;
    }

    public boolean isRegistered(Class<?> messageType) {
        return byType.containsKey(messageType);
    }

    public <MSG> void sendTo(MSG message, NetworkManager manager, NetworkDirection direction) {
        // Nothing crosses a network: the message is encoded, decoded and handled at once.
        Minecraft.forPlayer(manager.getPlayer());
        deliver(message, null);
    }

    public <MSG> void sendToServer(MSG message) {
        deliver(message, Minecraft.func_71410_x().field_71439_g.getServerPlayer());
    }

    @SuppressWarnings("unchecked")
    private <MSG> void deliver(MSG message, ServerPlayerEntity sender) {
        IndexedMessageCodec.MessageHandler<MSG> handler = (IndexedMessageCodec.MessageHandler<MSG>) byType.get(message.getClass());
        if (handler == null) throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on channel " + name);
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        buffer.writeByte(handler.index);
        handler.encoder.accept(message, buffer);
        IndexedMessageCodec.MessageHandler<Object> receiver = (IndexedMessageCodec.MessageHandler<Object>) byIndex.get((int) buffer.readByte());
        Object decoded = receiver.decoder.apply(buffer);
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        // Forge calls handlers on a network thread; this stub calls them on the sender's thread.
        receiver.consumer.accept(decoded, () -> context);
    }
}
