/*
 * Protobuf-lite message holding a key version and key bytes, built on GeneratedMessageLite. A
 * static default instance is registered with the runtime when the class loads. That instance backs
 * parseFrom, parser, newBuilder and the cases of l, which answers each MethodToInvoke request with
 * a new instance, a builder, message info, the default instance or the shared parser.
 */
package unnamed;

import com.google.crypto.tink.proto.XChaCha20Poly1305KeyOrBuilder;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;

/**
 * <pre>
 * xchacha20poly1305密钥
 * </pre>
 */
public final class XChaCha20Poly1305KeyProto extends GeneratedMessageLite
        implements XChaCha20Poly1305KeyOrBuilder {
    private static volatile Parser<XChaCha20Poly1305KeyProto> PARSER;
    /**
     * Created before the static block runs, since static initializers run in textual order, so the
     * registration below receives a built instance.
     */
    private static final XChaCha20Poly1305KeyProto DEFAULT_INSTANCE = new XChaCha20Poly1305KeyProto();

    static {
        GeneratedMessageLite.registerDefaultInstance(XChaCha20Poly1305KeyProto.class, DEFAULT_INSTANCE);
    }

    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    public int getVersion() {
        return version_;
    }


    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    /**
     * Starts as ByteString.EMPTY rather than null, and setKeyValue keeps it non-null.
     */
    private ByteString keyValue_ = ByteString.EMPTY;

    public ByteString getKeyValue() {
        return keyValue_;
    }

    public void setKeyValue(ByteString value) {
        // getClass() throws NullPointerException for a null value before the field is assigned,
        // leaving the old bytes in place.
        value.getClass();
        keyValue_ = value;
    }


    public static XChaCha20Poly1305KeyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static XChaCha20Poly1305KeyProto parseFrom(
            ProtoExtensionRegistry extensionRegistry,
            ByteString data)
            throws InvalidProtocolBufferException {
        return (XChaCha20Poly1305KeyProto) GeneratedMessageLite.v(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.e();
    }

    public static XChaCha20Poly1305KeyBuilder newBuilder() {
        return (XChaCha20Poly1305KeyBuilder) DEFAULT_INSTANCE.k();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.y newBuilderForType() {
        return t();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.y toBuilder() {
        return z();
    }


    @Override
    public final Object l(
            MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new XChaCha20Poly1305KeyProto();
            }
            case NEW_BUILDER: {
                return new XChaCha20Poly1305KeyBuilder(getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                // The strings name the two declared fields, so renaming either field must be
                // mirrored here.
                Object[] objects = new Object[] {
                        "version_",
                        "keyValue_",
                };
                String info = "";
                return new com.google.crypto.tink.shaded.protobuf.RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock stops two threads that both saw null from
                // each creating one.
                Parser<XChaCha20Poly1305KeyProto> parser = PARSER;
                if (parser == null) {
                    synchronized (XChaCha20Poly1305KeyProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Returns 1 on every call without checking any field.
                return Byte.valueOf((byte) 1);
            }
            default: {
                // Any request not handled above throws NullPointerException.
                throw new NullPointerException();
            }
        }
    }
    @Override
    public final GeneratedMessageLite a() {
        return n();
    }

}
