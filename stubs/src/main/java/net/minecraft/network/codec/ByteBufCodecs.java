// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

/** Codecs for plain values. */
public final class ByteBufCodecs {

  /** An int as a VarInt: seven bits a byte, low bits first, the high bit set when more follow. */
  public static final StreamCodec<ByteBuf, Integer> VAR_INT = new StreamCodec<>() {
    @Override
    public Integer decode(ByteBuf buffer) {
      int value = 0;
      for (int shift = 0; ; shift += 7) {
        if (shift >= 35) {
          throw new IllegalStateException("VarInt too big");
        }
        byte b = buffer.readByte();
        value |= (b & 0x7F) << shift;
        if ((b & 0x80) == 0) {
          return value;
        }
      }
    }

    @Override
    public void encode(ByteBuf buffer, Integer value) {
      int rest = value;
      while ((rest & ~0x7F) != 0) {
        buffer.writeByte((rest & 0x7F) | 0x80);
        rest >>>= 7;
      }
      buffer.writeByte(rest);
    }
  };

  private ByteBufCodecs() {}
}
