/*
 * Protobuf-lite message with two int fields for AES-GCM key formats: a key size (field 2) and a
 * version (field 3). The protobuf runtime drives it through the l dispatcher, which returns new
 * instances, builders, a message schema built from the field names, the shared default instance
 * and a lazily created parser. The static block must create and register the default instance
 * before any of these paths run, because each one reads it. parseFrom decodes bytes against that
 * default instance.
 */
package unnamed;

import com.google.crypto.tink.proto.AesGcmKeyFormatOrBuilder;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;

/**
 * Format of AES-GCM keys.
 */
public final class AesGcmKeyFormat extends GeneratedMessageLite implements
    AesGcmKeyFormatOrBuilder {

    @Override
    public final GeneratedMessageLite a() {
        return n();
    }

    @Override
    public final Object l(MethodToInvoke invoke) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AesGcmKeyFormat();
            case NEW_BUILDER:
                return new AesGcmKeyFormatBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO: {
                        // These names refer to the private fields below by name, so renaming a
                        // field means updating this array too.
                        Object[] fieldNames = {"keySize_", "version_"};
                        AesGcmKeyFormat defaultInstance = DEFAULT_INSTANCE;
                        return new RawMessageInfo(defaultInstance,
                                            ""
                                            , fieldNames);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                    // The volatile field is read once into a local, so the fast path needs no lock
                    // once the parser exists.
                    Parser<AesGcmKeyFormat> parser = PARSER;
                    if (parser == null) {
                        synchronized (
                            AesGcmKeyFormat.class
                        ) {
                            // The field is read again under the lock so that two threads racing
                            // past the first check create only one parser.
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                                new DefaultInstanceBasedParser(
                                                    DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                            // Returns 1 unconditionally, so every instance counts as initialized
                            // without any check of its fields.
                            return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED:
                break;
        }
        throw null;
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return t();
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        return z();
    }

    public static AesGcmKeyFormatBuilder newBuilder() {
        return (AesGcmKeyFormatBuilder) DEFAULT_INSTANCE.k();
    }

    /**
     * Both fields start at 0 until set.
     */
    private int keySize_;
    private int version_;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;

    public final int getKeySize() {
        return this.keySize_;
    }

    public final void setKeySize(int value) {
        this.keySize_ = value;
    }
    public static final int VERSION_FIELD_NUMBER = 3;

    public final int getVersion() {
        return this.version_;
    }

    static {
        DEFAULT_INSTANCE = new AesGcmKeyFormat();
        GeneratedMessageLite.registerDefaultInstance(
            AesGcmKeyFormat.class, AesGcmKeyFormat.DEFAULT_INSTANCE);
    }

    /**
     * Assigned in the static block above, which runs before any instance or parser can be
     * requested.
     */
    private static final AesGcmKeyFormat DEFAULT_INSTANCE;
    private static volatile Parser<AesGcmKeyFormat> PARSER;

    public static AesGcmKeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AesGcmKeyFormat parseFrom(
        ExtensionRegistry extensionRegistry, ByteString data)
        throws InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException when the bytes are not a valid encoding of this
        // message.
        return (AesGcmKeyFormat) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
