/*
 * Protobuf-lite message holding a ChaCha20-Poly1305 key as an int version (field 1) and a
 * ByteString key value (field 2). A static default instance is created and registered with
 * GeneratedMessageLite when the class loads. The lite runtime then reaches builders, parsing and
 * field metadata through l(), and the public static methods route through that default instance.
 */
package unnamed;

import com.google.crypto.tink.proto.ChaCha20Poly1305KeyOrBuilder;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;

public final class ChaCha20Poly1305KeyMessage extends GeneratedMessageLite implements ChaCha20Poly1305KeyOrBuilder {
    private static final ChaCha20Poly1305KeyMessage DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    /**
     * Volatile so that the parser built lazily in l() is published safely to other threads.
     */
    private static volatile Parser<ChaCha20Poly1305KeyMessage> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    /**
     * Starts as the empty ByteString, never null, so getKeyValue() returns a value even on an
     * unset message.
     */
    private ByteString keyValue_ = ByteString.EMPTY;

    static {
        ChaCha20Poly1305KeyMessage chaCha20Poly1305KeyMessage = new ChaCha20Poly1305KeyMessage();
        DEFAULT_INSTANCE = chaCha20Poly1305KeyMessage;
        // Registration lets the runtime look up the default instance by class before any message
        // is built.
        GeneratedMessageLite.registerDefaultInstance(ChaCha20Poly1305KeyMessage.class, chaCha20Poly1305KeyMessage);
    }

    public static ChaCha20Poly1305KeyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChaCha20Poly1305KeyBuilder newBuilder() {
        return (ChaCha20Poly1305KeyBuilder) DEFAULT_INSTANCE.k();
    }

    /**
     * Parses byteString against the default instance, using the given extension registry;
     * malformed bytes surface as InvalidProtocolBufferException.
     */
    public static ChaCha20Poly1305KeyMessage parseFrom(ExtensionRegistry extensionRegistry, ByteString byteString) throws InvalidProtocolBufferException {
        return (ChaCha20Poly1305KeyMessage) GeneratedMessageLite.v(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Parser getParser() {
        return DEFAULT_INSTANCE.e();
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final void setKeyValue(ByteString byteString) {
        // getClass() throws NullPointerException on null, so keyValue_ can never be set to null.
        byteString.getClass();
        this.keyValue_ = byteString;
    }

    @Override
    public final GeneratedMessageLite a() {
        return n();
    }

    @Override
    public final Object l(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChaCha20Poly1305KeyMessage();
            case NEW_BUILDER:
                return new ChaCha20Poly1305KeyBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                // Names of the backing fields the runtime uses to reach version_ and keyValue_
                // when it builds the message metadata.
                Object[] objArr = {"version_", "keyValue_"};
                ChaCha20Poly1305KeyMessage chaCha20Poly1305KeyMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(chaCha20Poly1305KeyMessage, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChaCha20Poly1305KeyMessage> parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: the second read inside the lock stops two threads
                    // that both saw null from building two parsers.
                    synchronized (ChaCha20Poly1305KeyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized, since this message has no required fields to check.
                return (byte) 1;
            default:
                // throw null raises a NullPointerException for any method kind the switch does not
                // handle.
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
