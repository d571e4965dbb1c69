/*
 * Protobuf-lite builder for Tink's KMS AEAD key message: each override forwards to an inherited
 * builder routine and returns this so calls chain, while build hands back whatever i() produces.
 */
package unnamed;

import com.google.crypto.tink.proto.KmsAeadKeyOrBuilder;
import com.google.crypto.tink.shaded.protobuf.AbstractMessageLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

public final class KmsAeadKeyBuilder extends GeneratedMessageLite.Builder implements KmsAeadKeyOrBuilder {
    @Override
    public final MessageLite.Builder G1(byte[] bArr) {
        // Passes the whole array, offset 0 and length bArr.length, to the same routine g uses.
        o(bArr, 0, bArr.length);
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
    public final GeneratedMessageLite.Builder clone() {
        return super.clone();
    }

    @Override
    public final AbstractMessageLite.Builder g(int i, byte[] bArr) {
        // Here i is the byte count from offset 0, so g(4, bytes) hands over only bytes[0..3].
        o(bArr, 0, i);
        return this;
    }

    @Override
    public final AbstractMessageLite.Builder h(com.google.crypto.tink.shaded.protobuf.l input, ExtensionRegistry extensionRegistry) {
        m(input, extensionRegistry);
        return this;
    }

    public KmsAeadKeyBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
