// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.network.codec;

import java.util.function.BiFunction;
import java.util.function.Function;

/** Encodes values into a buffer and decodes them back. */
public interface StreamCodec<B, V> {
  V decode(B buffer);

  void encode(B buffer, V value);

  /** A codec for a value of two fields, each with its own codec, written in order. */
  static <B, C, T1, T2> StreamCodec<B, C> composite(
      StreamCodec<? super B, T1> codec1, Function<C, T1> getter1,
      StreamCodec<? super B, T2> codec2, Function<C, T2> getter2,
      BiFunction<T1, T2, C> factory) {
    return new StreamCodec<>() {
      @Override
      public C decode(B buffer) {
        T1 first = codec1.decode(buffer);
        T2 second = codec2.decode(buffer);
        return factory.apply(first, second);
      }

      @Override
      public void encode(B buffer, C value) {
        codec1.encode(buffer, getter1.apply(value));
        codec2.encode(buffer, getter2.apply(value));
      }
    };
  }
}
