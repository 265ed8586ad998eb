// Stand-in of Forge's IndexedMessageCodec (stubs/, see README): one registered message's encoder,
// decoder and handler.
package net.minecraftforge.fml.network.simple;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class IndexedMessageCodec {
    public static class MessageHandler<M> {
        final int index;
        final BiConsumer<M, PacketBuffer> encoder;
        final Function<PacketBuffer, M> decoder;
        final BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        /**
         * Unlike Forge's, this constructor only stores its arguments and files the handler under
         * no index or message type.
         */
        MessageHandler(int index, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
                       BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
            this.index = index;
            this.encoder = encoder;
            this.decoder = decoder;
            this.consumer = consumer;
        }
    }
}
