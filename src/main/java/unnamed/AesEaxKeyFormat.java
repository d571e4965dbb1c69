/*
 * Holds a protobuf-lite message with two fields: field 1 is an AesEaxParams params and field 2 is
 * an int key size. The static default instance serves as the template for builders, parsing and
 * the parser. Protobuf runtime requests go through l, which chooses a result from the
 * MethodToInvoke value. Presence is tracked only for params, in bit 1 of bitField0_; the key size
 * has no presence bit.
 */
package unnamed;

import com.google.crypto.tink.proto.AesEaxKeyFormatOrBuilder;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class AesEaxKeyFormat extends GeneratedMessageLite implements AesEaxKeyFormatOrBuilder {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 1;
    /**
     * Created once in the static block and handed to GeneratedMessageLite.y together with the
     * class; newBuilder, parseFrom and several l branches all start from it.
     */
    private static final AesEaxKeyFormat DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked locking in the GET_PARSER branch publishes a fully built
     * parser to other threads.
     */
    private static volatile Parser<AesEaxKeyFormat> PARSER;
    /**
     * Bit 1 is set by setParams; no shown code clears it.
     */
    private int bitField0_;
    private int keySize_;
    /**
     * Stays null until setParams is called; getParams hides that null by returning the
     * AesEaxParams default instead.
     */
    private AesEaxParams params_;

    static {
        AesEaxKeyFormat aesEaxKeyFormat = new AesEaxKeyFormat();
        DEFAULT_INSTANCE = aesEaxKeyFormat;
        GeneratedMessageLite.y(AesEaxKeyFormat.class, aesEaxKeyFormat);
    }

    public static AesEaxKeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AesEaxKeyFormatBuilder newBuilder() {
        return (AesEaxKeyFormatBuilder) DEFAULT_INSTANCE.k();
    }

    public static AesEaxKeyFormat parseFrom(ExtensionRegistry extensionRegistry, ByteString byteString) throws InvalidProtocolBufferException {
        return (AesEaxKeyFormat) GeneratedMessageLite.v(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final AesEaxParams getParams() {
        AesEaxParams params = this.params_;
        return params == null ? AesEaxParams.getDefaultInstance() : params;
    }

    /**
     * Only the value is stored and bitField0_ is left alone, so zero and an unset size cannot be
     * told apart.
     */
    public final void setKeySize(int keySize) {
        this.keySize_ = keySize;
    }

    public final void setParams(AesEaxParams params) {
        this.params_ = params;
        // Marks params as present even when the argument is null; getParams would still return the
        // default in that case.
        this.bitField0_ |= 1;
    }

    @Override // com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite
    public final GeneratedMessageLite a() {
        return n();
    }

    @Override // com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite
    public final Object l(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AesEaxKeyFormat();
            case NEW_BUILDER:
                return new AesEaxKeyFormatBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                // Field names are listed in the order bitField0_, params_, keySize_, which is the
                // order the runtime reads them in.
                return new com.google.crypto.tink.shaded.protobuf.q0(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "params_", "keySize_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Reads the volatile once and checks it again inside the class lock, so at most
                // one parser is created even when threads race.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AesEaxKeyFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.a_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                // Throwing null raises a NullPointerException for any MethodToInvoke value not
                // handled above.
                throw null;
        }
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.y newBuilderForType() {
        return t();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.y toBuilder() {
        return z();
    }
}
