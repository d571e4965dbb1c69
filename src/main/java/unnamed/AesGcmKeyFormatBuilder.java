/*
 * A builder for a Tink-shaded protobuf lite message that implements AesGcmKeyFormatOrBuilder. It
 * is shaped exactly like the AES-CTR params builder: each override calls an inherited method of y
 * or returns inherited state, and the parse variants return this.
 */
package unnamed;

import com.google.crypto.tink.proto.AesGcmKeyFormatOrBuilder;
import com.google.crypto.tink.shaded.protobuf.AbstractMessageLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

public final class AesGcmKeyFormatBuilder extends com.google.crypto.tink.shaded.protobuf.y implements AesGcmKeyFormatOrBuilder {
    @Override
    public final MessageLite.Builder G1(byte[] bytes) {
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
        return super.clone();
    }

    @Override
    public final AbstractMessageLite.a_2 g(int length, byte[] bytes) {
        o(bytes, 0, length);
        return this;
    }

    @Override
    public final AbstractMessageLite.a_2 h(com.google.crypto.tink.shaded.protobuf.l input, ExtensionRegistryRef registry) {
        m(input, registry);
        return this;
    }

    public AesGcmKeyFormatBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
