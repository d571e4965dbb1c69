/*
 * Protobuf lite builder for Tink key info messages. It overrides the parse and build entry points
 * by delegating to the shaded superclass y: stream input goes to m, byte arrays go to o with
 * offset 0, and build returns i().
 */
package unnamed;

import com.google.crypto.tink.proto.KeysetInfo$KeyInfoOrBuilder;
import com.google.crypto.tink.shaded.protobuf.AbstractMessageLite;
import com.google.crypto.tink.shaded.protobuf.CodedInputStream;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

public final class KeyInfoBuilder extends com.google.crypto.tink.shaded.protobuf.y
   implements KeysetInfo$KeyInfoOrBuilder {
   public KeyInfoBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }

   @Override
   public final AbstractMessageLite.Builder h(CodedInputStream input, ProtoExtensionRegistry extensionRegistry) {
      this.m(input, extensionRegistry);
      return this;
   }

   @Override
   public final MessageLite.Builder G1(byte[] input) {
      this.o(input, 0, input.length);
      return this;
   }

   @Override
   public final GeneratedMessageLite a() {
      return a;
   }

   @Override
   public final com.google.crypto.tink.shaded.protobuf.y clone() {
      return (com.google.crypto.tink.shaded.protobuf.y) super.clone();
   }

   @Override
   public final AbstractMessageLite.Builder g(int length, byte[] input) {
      this.o(input, 0, length);
      return this;
   }

   @Override
   public final GeneratedMessageLite build() {
      return this.i();
   }
}
