/*
 * A protobuf-lite message with a single int field, version, as field number 1. One default
 * instance is built and registered with GeneratedMessageLite at class load, and the parse, builder
 * and default-instance methods all work from it. The runtime drives the class through
 * dynamicMethod, which returns a fresh instance, a builder, the field info, the default instance,
 * a lazily made shared parser, or the initialized flag.
 */
package unnamed;

import com.google.crypto.tink.proto.XChaCha20Poly1305KeyFormatOrBuilder;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;

public final class XChaCha20Poly1305KeyFormat extends GeneratedMessageLite implements XChaCha20Poly1305KeyFormatOrBuilder {
    private static final XChaCha20Poly1305KeyFormat DEFAULT_INSTANCE;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static volatile Parser<XChaCha20Poly1305KeyFormat> PARSER;
    /**
     * Written by the protobuf runtime through the field name listed in the message info; 0 until
     * then, which is also the default instance's value.
     */
    private int version_;

    static {
        XChaCha20Poly1305KeyFormat xChaCha20Poly1305KeyFormat = new XChaCha20Poly1305KeyFormat();
        DEFAULT_INSTANCE = xChaCha20Poly1305KeyFormat;
        GeneratedMessageLite.registerDefaultInstance(XChaCha20Poly1305KeyFormat.class, xChaCha20Poly1305KeyFormat);
    }

    public static XChaCha20Poly1305KeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static XChaCha20Poly1305KeyFormat defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The registry comes first here but last in the call it forwards to; malformed bytes raise
     * InvalidProtocolBufferException.
     */
    public static XChaCha20Poly1305KeyFormat parseFrom(ExtensionRegistry extensionRegistry, ByteString byteString) throws InvalidProtocolBufferException {
        return (XChaCha20Poly1305KeyFormat) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override // com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite
    public final GeneratedMessageLite defaultInstanceForType() {
        return getDefaultInstanceForType();
    }

    @Override // com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new XChaCha20Poly1305KeyFormat();
            case NEW_BUILDER:
                return new XChaCha20Poly1305KeyFormatBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked read covers the common case, the second
                // read inside the class lock makes racing threads share one parser, and volatile
                // publishes it to other threads.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (XChaCha20Poly1305KeyFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // 1 reports every instance as initialized.
                return (byte) 1;
            default:
                // throw null raises NullPointerException for any other method kind.
                throw null;
        }
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return createBuilderForType();
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        return createBuilderFromMessage();
    }
}
