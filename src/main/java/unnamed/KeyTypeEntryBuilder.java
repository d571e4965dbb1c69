/*
 * Protobuf lite builder over a GeneratedMessageLite that also exposes the KeyTypeEntryOrBuilder
 * view; its byte, stream and build methods forward to inherited helpers, and the input methods
 * return this so calls can chain.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyTypeEntryOrBuilder;
import com.google.crypto.tink.shaded.protobuf.AbstractMessageLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

public final class KeyTypeEntryBuilder extends com.google.crypto.tink.shaded.protobuf.y implements KeyTypeEntryOrBuilder {
    public KeyTypeEntryBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    @Override
    public final MessageLite.Builder G1(byte[] bArr) {
        // Passes the whole array, from offset 0 to its full length, to o.
        o(bArr, 0, bArr.length);
        return this;
    }

    @Override
    public final GeneratedMessageLite a() {
        return this.a;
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
    public final AbstractMessageLite.a_2 g(int i, byte[] bArr) {
        // Unlike G1, only the first i bytes are passed to o, not bArr.length.
        o(bArr, 0, i);
        return this;
    }

    @Override
    public final AbstractMessageLite.a_2 h(com.google.crypto.tink.shaded.protobuf.l input, ProtoExtensionRegistry extensionRegistry) {
        m(input, extensionRegistry);
        return this;
    }
}
