/*
 * Builder for a message type that also implements AesCmacKeyFormatOrBuilder. Each override hands
 * its work to an inherited member and returns this, so calls can be chained. build delegates to i,
 * and a returns the field a.
 */
package unnamed;

import com.google.crypto.tink.proto.AesCmacKeyFormatOrBuilder;
import com.google.crypto.tink.shaded.protobuf.AbstractMessageLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

public final class AesCmacKeyFormatBuilder extends com.google.crypto.tink.shaded.protobuf.y implements AesCmacKeyFormatOrBuilder {
    @Override
    public final AbstractMessageLite.a_2 g(int length, byte[] bytes) {
        // Reads from offset 0 using the caller's length rather than the array length, so length
        // must not exceed bytes.length.
        o(bytes, 0, length);
        return this;
    }

    @Override
    public final AbstractMessageLite.a_2 h(com.google.crypto.tink.shaded.protobuf.l input, ProtoExtensionRegistry extensionRegistry) {
        m(input, extensionRegistry);
        return this;
    }

    @Override
    public final MessageLite.Builder G1(byte[] bytes) {
        // Covers the whole array; a null array throws NullPointerException here when bytes.length
        // is read.
        o(bytes, 0, bytes.length);
        return this;
    }

    public AesCmacKeyFormatBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.y clone() {
        return (com.google.crypto.tink.shaded.protobuf.y) super.clone();
    }

    @Override
    public final GeneratedMessageLite a() {
        return this.a;
    }

    @Override
    public final GeneratedMessageLite build() {
        return i();
    }
}
