// Stand-in for Minecraft's FriendlyByteBuf: values read back in the order written (ints whole, not as var-ints).
package net.minecraft.network;

import java.nio.*;
import java.nio.charset.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class FriendlyByteBuf {
    /**
     * The buffer holds 32768 bytes and never grows, so writing past that throws
     * BufferOverflowException, while Netty's buffers expand.
     */
    private final ByteBuffer out = ByteBuffer.allocate(1 << 15);
    private int read;

    private int advance(int bytes) {
        if ((read += bytes) > out.position()) throw new IndexOutOfBoundsException("No bytes left to read");
        return read - bytes;
    }

    public FriendlyByteBuf m_130130_(int value) { out.putInt(value); return this; }
    public int m_130242_() { return out.getInt(advance(4)); }
    public FriendlyByteBuf m_130064_(BlockPos pos) { out.putLong(pos.m_121878_()); return this; }
    public BlockPos m_130135_() { return BlockPos.m_122022_(out.getLong(advance(8))); }

    public FriendlyByteBuf writeResourceLocation(ResourceLocation id) {
        byte[] utf = id.toString().getBytes(StandardCharsets.UTF_8);
        out.putInt(utf.length).put(utf);
        return this;
    }

    public ResourceLocation readResourceLocation() {
        int length = m_130242_();
        return new ResourceLocation(new String(out.array(), advance(length), length, StandardCharsets.UTF_8));
    }
}
