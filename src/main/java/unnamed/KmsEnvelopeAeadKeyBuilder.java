/*
 * Protobuf-lite builder for the KMS envelope AEAD key message; the constructor passes the given
 * message to the superclass. build delegates to i(). Both byte-array merge entry points funnel
 * into o(data, 0, length), and stream input with an extension registry goes to m. Each merge
 * method returns this so calls can be chained.
 */
package unnamed;

import com.google.crypto.tink.proto.KmsEnvelopeAeadKeyOrBuilder;
import com.google.crypto.tink.shaded.protobuf.AbstractMessageLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

public final class KmsEnvelopeAeadKeyBuilder
        extends com.google.crypto.tink.shaded.protobuf.y implements KmsEnvelopeAeadKeyOrBuilder {

    @Override
    public final MessageLite.Builder G1(byte[] data) {
        // Merges the whole array starting at offset 0. g below takes an explicit length instead,
        // still starting at offset 0.
        o(data, 0, data.length);
        return this;
    }

    public KmsEnvelopeAeadKeyBuilder(GeneratedMessageLite message) {
        super(message);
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
        // Narrows the superclass clone result back to the builder type y.
        return (com.google.crypto.tink.shaded.protobuf.y) super.clone();
    }

    @Override
    public final AbstractMessageLite.a_2 g(int length, byte[] data) {
        o(data, 0, length);
        return this;
    }

    @Override
    public final AbstractMessageLite.a_2 h(com.google.crypto.tink.shaded.protobuf.l input,
            TinkExtensionRegistry registry) {
        m(input, registry);
        return this;
    }
}
