/*
 * Protobuf-lite builder for a message that exposes XAesGcmKeyOrBuilder, whose entry points all
 * delegate to inherited members of the shaded base class. Byte-array merges go through o with a
 * start offset of zero, stream merges go through m with the given extension registry, and build
 * delegates to i. Each merge returns this, so calls can be chained before build.
 */
package unnamed;

import com.google.crypto.tink.proto.XAesGcmKeyOrBuilder;
import com.google.crypto.tink.shaded.protobuf.AbstractMessageLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

public final class AesGcmKeyBuilder extends com.google.crypto.tink.shaded.protobuf.y implements XAesGcmKeyOrBuilder {

    @Override
    public final MessageLite.Builder G1(byte[] bytes) {
        // The whole array is merged, from index 0 through bytes.length.
        o(bytes, 0, bytes.length);
        return this;
    }

    @Override
    public final GeneratedMessageLite a() {
        return a;
    }

    @Override
    public final GeneratedMessageLite build() {
        return i();
    }

   @Override
   public final com.google.crypto.tink.shaded.protobuf.y clone() {
      return (com.google.crypto.tink.shaded.protobuf.y) super.clone();
   }

    @Override
    public final AbstractMessageLite.a_2 g(int length, byte[] bytes) {
        // Only the first length bytes are merged, starting at index 0, so a length of 0 merges
        // nothing.
        o(bytes, 0, length);
        return this;
    }

    @Override
    public final AbstractMessageLite.a_2 h(com.google.crypto.tink.shaded.protobuf.l input, ExtensionLookup extensionRegistry) {
        // The registry goes straight to m, so extension fields are resolved against whatever
        // registry the caller passes.
        m(input, extensionRegistry);
        return this;
    }

    public AesGcmKeyBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
