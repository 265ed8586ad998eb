// Stand-in of Minecraft's PacketBuffer (stubs/, see README): a netty ByteBuf with Minecraft's string
// form, a VarInt byte length before the UTF-8 bytes.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class PacketBuffer {
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) {
        this.buf = buf;
    }

    public ByteBuf writeInt(int value) {
        return buf.writeInt(value);
    }

    public int readInt() {
        return buf.readInt();
    }

    public ByteBuf writeByte(int value) {
        return buf.writeByte(value);
    }

    public byte readByte() {
        return buf.readByte();
    }

    /**
     * There is no length limit here, unlike Minecraft, which throws an EncoderException above
     * 32767 encoded bytes.
     */
    public PacketBuffer func_180714_a(String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        int length = bytes.length;
        while ((length & -128) != 0) {
            buf.writeByte(length & 127 | 128);
            length >>>= 7;
        }
        buf.writeByte(length);
        buf.writeBytes(bytes);
        return this;
    }

    public String func_150789_c(int maxLength) {
        int length = 0;
        int shift = 0;
        byte part;
        do {
            part = buf.readByte();
            length |= (part & 127) << shift;
            shift += 7;
        } while ((part & 128) != 0);
        // Throws IllegalArgumentException where Minecraft throws netty's DecoderException.
        if (length > maxLength * 4) throw new IllegalArgumentException("The received encoded string buffer length is longer than maximum allowed (" + length + " > " + maxLength * 4 + ")");
        String string = buf.toString(buf.readerIndex(), length, StandardCharsets.UTF_8);
        buf.skipBytes(length);
        if (string.length() > maxLength) throw new IllegalArgumentException("The received string length is longer than maximum allowed (" + string.length() + " > " + maxLength + ")");
        return string;
    }
}
