/*
 * Builder for the XChaCha20Poly1305 key message. Each builder method forwards to the shaded
 * protobuf base class and returns this builder for chaining.
 */
package unnamed;

import com.google.crypto.tink.proto.XChaCha20Poly1305KeyOrBuilder;
import com.google.crypto.tink.shaded.protobuf.AbstractMessageLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

public final class XChaCha20Poly1305KeyBuilder extends com.google.crypto.tink.shaded.protobuf.y implements XChaCha20Poly1305KeyOrBuilder {
   public XChaCha20Poly1305KeyBuilder(GeneratedMessageLite message) {
      super(message);
   }

   @Override
   public final MessageLite.Builder G1(byte[] data) {
      // Merges the whole array, from offset 0 through data.length.
      this.o(data, 0, data.length);
      return this;
   }

   @Override
   public final GeneratedMessageLite a() {
      // Hands back the held message field directly, without building.
      return this.a;
   }

   @Override
   public final GeneratedMessageLite build() {
      return this.i();
   }

   @Override
   public final com.google.crypto.tink.shaded.protobuf.y clone() {
      return super.clone();
   }

   @Override
   public final AbstractMessageLite.a_2 g(int length, byte[] data) {
      // Unlike G1, merges only the first length bytes of data.
      this.o(data, 0, length);
      return this;
   }

   @Override
   public final AbstractMessageLite.a_2 h(com.google.crypto.tink.shaded.protobuf.l input, ProtoExtensionRegistry registry) {
      // Merges from the given input using the extension registry, then returns this builder.
      this.m(input, registry);
      return this;
   }
}
