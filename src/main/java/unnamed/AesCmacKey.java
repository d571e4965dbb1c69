/*
 * Protobuf-lite message holding a key as three fields: a version number (field 1), the key bytes
 * (field 2) and a nested params message (field 3). The dispatch method l answers the message
 * runtime's requests for new instances, builders, field metadata, the shared default instance and
 * a parser. Setters write fields in place; only setParams records presence, by setting the lowest
 * bit of bitField0_, and getParams returns the params default instance when none was set. One
 * default instance, built in the static block, backs newBuilder, parser and parseFrom.
 */
package unnamed;

import com.google.crypto.tink.proto.AesCmacKeyOrBuilder;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class AesCmacKey extends GeneratedMessageLite implements AesCmacKeyOrBuilder {
    /**
     * Presence bits; setParams sets the lowest bit to mark params as present.
     */
    private int bitField0_;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private ByteString keyValue_;
    public static final int PARAMS_FIELD_NUMBER = 3;
    private AesCmacKeyParams params_;
    private static final AesCmacKey DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser stored under the lock is seen fully built by threads that read it
     * without the lock.
     */
    private static volatile Parser<AesCmacKey> PARSER;

    @Override
    public final Object l(GeneratedMessageLite.MethodToInvoke invoke) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AesCmacKey();
            case NEW_BUILDER:
                return new AesCmacKeyBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO: {
                // Field names in field-number order, with the presence bits named first.
                Object[] objectArray = new Object[]{"bitField0_", "version_", "keyValue_", "params_"};
                AesCmacKey aesCmacKey = DEFAULT_INSTANCE;
                return new com.google.crypto.tink.shaded.protobuf.q0(aesCmacKey, "", objectArray);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked creation: read once without the lock, and if null re-read inside
                // it, so threads that race here still end up sharing one parser.
                Parser<AesCmacKey> parser = PARSER;
                if (parser == null) {
                    Parser created;
                    synchronized (AesCmacKey.class) {
                        created = PARSER;
                        if (created == null) {
                            created = new GeneratedMessageLite.a_2(DEFAULT_INSTANCE);
                            PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports every instance as initialized; no fields are checked.
                return (byte) 1;
            default:
                throw null;
        }
    }

    static {
        // The default instance exists before any dispatch call can return it, since the class's
        // static initializer runs before its static methods.
        AesCmacKey instance = new AesCmacKey();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.y(AesCmacKey.class, instance);
    }

    public final int getVersion() {
        return this.version_;
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final AesCmacKeyParams getParams() {
        AesCmacKeyParams params = this.params_;
        // An unset params field reads as the shared params default, so this getter never returns
        // null.
        if (params == null) {
            params = AesCmacKeyParams.getDefaultInstance();
        }
        return params;
    }

    public static AesCmacKey getDefaultInstance() {
        return AesCmacKey.DEFAULT_INSTANCE;
    }

    public AesCmacKey() {
        super();
        // Key bytes start as the empty ByteString rather than null, and version starts at 0.
        this.keyValue_ = ByteString.EMPTY;
    }

    @Override
    public final GeneratedMessageLite a() {
        return n();
    }

    public final void setKeyValue(ByteString byteString) {
        // getClass() throws NullPointerException for a null argument before the field is touched,
        // so keyValue_ never becomes null here.
        byteString.getClass();
        this.keyValue_ = byteString;
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.y newBuilderForType() {
        return t();
    }

    public final void setParams(AesCmacKeyParams params) {
        // No null check here; a null stored here still reads back as the default through
        // getParams.
        this.params_ = params;
        this.bitField0_ |= 1;
    }

    public static AesCmacKey parseFrom(ProtoExtensionRegistry extensionRegistry, ByteString byteString) throws InvalidProtocolBufferException {
        return (AesCmacKey) GeneratedMessageLite.v(AesCmacKey.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.y toBuilder() {
        return z();
    }

    public static AesCmacKeyBuilder newBuilder() {
        return (AesCmacKeyBuilder) DEFAULT_INSTANCE.k();
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.e();
    }
}
