/*
 * Protobuf-lite builder for HMAC parameter messages, layered on the shaded builder base y.
 * Byte-array entry points all delegate to o(bytes, offset, length): G1 parses the whole array, and
 * g parses only its first i bytes from offset 0. h merges from an l source with an extension
 * registry through m, and build returns i(). Every mutating method returns this, so calls can be
 * chained.
 */
package unnamed;

import com.google.crypto.tink.proto.HmacParamsOrBuilder;
import com.google.crypto.tink.shaded.protobuf.AbstractMessageLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

public final class HmacParamsLiteBuilder extends com.google.crypto.tink.shaded.protobuf.y implements HmacParamsOrBuilder {

    @Override
    public final MessageLite.Builder G1(byte[] input) {
        o(input, 0, input.length);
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
    public final AbstractMessageLite.a_2 g(int i, byte[] bArr) {
        o(bArr, 0, i);
        return this;
    }

    @Override
    public final AbstractMessageLite.a_2 h(com.google.crypto.tink.shaded.protobuf.l lVar, ExtensionRegistry extensionRegistry) {
        m(lVar, extensionRegistry);
        return this;
    }

    public HmacParamsLiteBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
