/*
 * Protobuf-lite builder that passes each merge entry point to the shaded base builder and returns
 * itself, so calls can be chained. build delegates to i(), and a() returns the inherited field a.
 * Each merge method changes the builder in place before returning this.
 */
package unnamed;

import com.google.crypto.tink.proto.AesGcmSivKeyFormatOrBuilder;
import com.google.crypto.tink.shaded.protobuf.AbstractMessageLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

public final class AesGcmSivKeyFormatBuilder extends com.google.crypto.tink.shaded.protobuf.y implements AesGcmSivKeyFormatOrBuilder {

    public final GeneratedMessageLite a() {
        return a;
    }

    public final GeneratedMessageLite build() {
        return i();
    }

    public final com.google.crypto.tink.shaded.protobuf.y clone() {
        return super.clone();
    }

    public AesGcmSivKeyFormatBuilder(GeneratedMessageLite generatedMessage) {
        super(generatedMessage);
    }

    @Override
    public final MessageLite.Builder G1(byte[] data) {
        o(data, 0, data.length);
        return this;
    }

    @Override
    public final AbstractMessageLite.a_2 g(int off, byte[] data) {
        // Only the first off bytes of data are merged, while G1 passes the full array length.
        o(data, 0, off);
        return this;
    }

    @Override
    public final AbstractMessageLite.a_2 h(com.google.crypto.tink.shaded.protobuf.l cis, ExtensionLookup extensionRegistry) {
        m(cis, extensionRegistry);
        return this;
    }
}
