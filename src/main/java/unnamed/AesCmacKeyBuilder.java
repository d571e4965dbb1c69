/*
 * Builder for an AES-CMAC key message whose overrides forward to inherited base-class methods and
 * return this, so calls can be chained. The constructor hands the default message instance to the
 * base class, and build and a expose results held by that base.
 */
package unnamed;

import com.google.crypto.tink.proto.AesCmacKeyOrBuilder;
import com.google.crypto.tink.shaded.protobuf.AbstractMessageLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.shaded.protobuf.l;
import com.google.crypto.tink.shaded.protobuf.y;

public final class AesCmacKeyBuilder extends y implements AesCmacKeyOrBuilder {
    @Override
    public final MessageLite.Builder G1(byte[] bytes) {
        // Passes the whole array, offset 0 and length bytes.length, so a null array throws
        // NullPointerException here.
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
    public final y clone() {
        return super.clone();
    }

    @Override
    public final AbstractMessageLite.a_2 g(int length, byte[] bytes) {
        // Unlike G1, only the first length bytes from offset 0 are passed on.
        o(bytes, 0, length);
        return this;
    }

    @Override
    public final AbstractMessageLite.a_2 h(l input, ExtensionRegistry extensionRegistry) {
        m(input, extensionRegistry);
        return this;
    }

    public AesCmacKeyBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
