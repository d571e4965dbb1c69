/*
 * Converts Tink protobuf key data to and from XChaCha20-Poly1305 parameter and key objects and
 * builds the AEAD primitive for such a key. The variant byte given to the constructor steers only
 * key parsing in e; the other conversions ignore it. Each parse checks the type URL, decodes the
 * proto with the registry from RegistryProvider, demands version 0 and maps the output prefix type
 * to a KeyVariant. The static helpers assemble messages and throw, some through rethrowUnchecked
 * so checked exceptions leave methods that declare none.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmr;
import com.google.android.gms.internal.play_billing.zzgc;
import com.google.crypto.tink.config.internal.TinkFipsUtil$AlgorithmFipsCompatibility;
import com.google.crypto.tink.internal.KeyParser$KeyParsingFunction;
import com.google.crypto.tink.internal.KeySerializer$KeySerializationFunction;
import com.google.crypto.tink.internal.ParametersParser$ParametersParsingFunction;
import com.google.crypto.tink.internal.ParametersSerializer$ParametersSerializationFunction;
import com.google.crypto.tink.internal.PrimitiveConstructor$PrimitiveConstructionFunction;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.proto.KeyData$KeyMaterialType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import kotlinx.serialization.UnknownFieldException;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

/** Proto conversion of XChaCha20Poly1305 parameters and keys; key parsing with variant 0 handles XAesGcm keys instead.*/
public final class XAeadProtoSerialization implements KeyParser$KeyParsingFunction, PrimitiveConstructor$PrimitiveConstructionFunction,
        ParametersSerializer$ParametersSerializationFunction, ParametersParser$ParametersParsingFunction,
        KeySerializer$KeySerializationFunction {

    /**
     * Appends first, third, second, fourth, so text goes in first and second and numbers in third
     * and fourth; for example ("Index ", ", size ", 5, 3) gives "Index 5, size 3". Capacity only
     * presizes the builder.
     */
    public static void throwIndexOutOfBounds(int capacity, Object first, Object second, int third, int fourth) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(first);
        sb.append(third);
        sb.append(second);
        sb.append(fourth);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    /**
     * The index is appended after the prefix; prefix "bad index " with 7 gives "bad index 7".
     */
    public static void throwWithIndex(int index, String prefix) {
        throw new IllegalArgumentException(prefix + index);
    }

    public static void throwUnsupportedTemporal(Object value, String prefix) {
        throw new UnsupportedTemporalTypeException(prefix + value);
    }

    public static void throwDateTime(String message) {
        throw new DateTimeException(message);
    }

    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    /**
     * Formats with String.format, so a malformed format string raises its own formatting exception
     * before the array exception is thrown.
     */
    public static void throwFormattedIndexOutOfBounds(String format, Object[] args) {
        throw new ArrayIndexOutOfBoundsException(String.format(format, args));
    }

    /**
     * Appends to the caller's builder and keeps any text already in it, so the message is that
     * text followed by first and second.
     */
    public static void throwDateTimeFromBuilder(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        throw new DateTimeException(builder.toString());
    }

    /**
     * For size -3 the message reads "serialized size must be non-negative, was -3".
     */
    public static void throwInvalidSize(int capacity, int size) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append("serialized size must be non-negative, was ");
        builder.append(size);
        throw new IllegalStateException(builder.toString());
    }

    /**
     * Position 7 and limit 5 give "Ran off end of other: 0, 7, 5".
     */
    public static void throwRanOffEnd(int capacity, int position, int limit) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append("Ran off end of other: 0, ");
        sb.append(position);
        sb.append(", ");
        sb.append(limit);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Subfield 4 and value x give "Source subfield 4 is present but null: x".
     */
    public static void throwNullSubfield(int capacity, int subfield, Object value) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append("Source subfield ");
        sb.append(subfield);
        sb.append(" is present but null: ");
        sb.append(value);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIOException(Object value, String prefix) {
        // The IOException is checked, yet this method declares nothing: rethrowUnchecked throws it
        // as is, and the leading throw only lets the compiler see that control ends here.
        throw rethrowUnchecked(new IOException(prefix + value));
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwFormattedIllegalArgument(String format, Object[] args) {
        throw new IllegalArgumentException(String.format(format, args));
    }

    public static void throwIOExceptionWithMessage(Object message, String prefix) {
        // Same as throwIOException but builds the message with a StringBuilder seeded with the
        // prefix.
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(message);
        throw rethrowUnchecked(new IOException(sb.toString()));
    }

    /**
     * The only public helper that lists its exception in a throws clause.
     */
    public static void throwParseException(String message) throws zzgc {
        throw new zzgc(message);
    }

    public static void throwLibraryException(String message) {
        // zzmr is also passed through rethrowUnchecked, so it leaves here whether or not it is a
        // checked type.
        throw rethrowUnchecked(new zzmr(message));
    }

    /**
     * Zero selects XAES-GCM key parsing in e; any other value selects XChaCha20-Poly1305.
     */
    public final byte variant;

    public XAeadProtoSerialization(byte variant) {
        this.variant = variant;
    }

    @Override
    public BaseHolder i(KeyDataWrapper keyData) throws GeneralSecurityException {
        // Parses parameters: only the output prefix type carries information, since the value
        // proto is read just to confirm its version.
        BaseHolder ret;
        KeyDataProto keyDataProto = keyData.proto;
        if (keyDataProto.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            try {
                ByteString serializedKeyFormat = keyDataProto.getValue();
                XChaChaKeyFormatProto keyFormat =
                        XChaChaKeyFormatProto.parse(
                                RegistryProvider.get(),
                                serializedKeyFormat);
                // Version must be 0; any other value goes to SecurityErrors with a message naming
                // the limit.
                if (keyFormat.getVersion() != 0) {
                    SecurityErrors.throwGeneralSecurity("Only version 0 parameters are accepted");
                    ret = null;
                }
                else {
                    KeyVariant keyVariant = XChaChaVariantMapper.toVariant(keyDataProto.getOutputPrefixType());
                    ret = new XChaChaParameters(keyVariant);
                }
            } catch (InvalidProtocolBufferException e) {
                // Decoding errors become GeneralSecurityException with the protobuf exception kept
                // as cause.
                throw new GeneralSecurityException("Parsing XChaCha20Poly1305Parameters failed: ", e);
            }
        }
        else {
            ErrorMessages.throwWithPrefix(keyDataProto.getTypeUrl(), "Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseParameters: ");
            ret = null;
        }
        return ret;
    }

    @Override
    public KeyDataWrapper f(BaseHolder parameters) throws GeneralSecurityException {
        // The cast means any parameters object other than XChaChaParameters fails with
        // ClassCastException.
        XChaChaParameters ret1 = (XChaChaParameters) parameters;
        KeyDataProtoBuilder b1 = KeyDataProto.newBuilder();
        b1.setTypeUrl("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        // The value is always the default key-format proto, so the variant, written as output
        // prefix type next, is the only parameter data stored.
        b1.setValue(XChaChaKeyFormatProto.getDefaultInstance().d());
        b1.setOutputPrefixType(XChaChaVariantMapper.toOutputPrefixType(ret1.variant));
        return KeyDataWrapper.of((KeyDataProto) b1.i());
    }

    @Override
    public Object j(KeySizeVariant key) throws GeneralSecurityException {
        XChaChaKey xChaChaKey = (XChaChaKey) key;
        TinkFipsUtil$AlgorithmFipsCompatibility fipsCompatibility = XChaChaJceAead.FIPS_COMPATIBILITY;
        // Without a usable cipher, use the implementation that needs no provider.
        try {
            // This first call only probes for a usable cipher; its result is discarded.
            CipherProvider.getCipher();
        } catch (GeneralSecurityException ex) {
            // The fallback gets the raw key bytes and the output prefix bytes but no provider.
            return new XChaChaFallbackAead(
                    ((AesKeyBytes) xChaChaKey.keyBytes.value).getBytes(),
                    xChaChaKey.outputPrefix.toByteArray());
        }
        // A second lookup after the probe succeeded; its provider goes to XChaChaJceAead along
        // with the key and prefix bytes.
        Cipher cipher = CipherProvider.getCipher();
        return new XChaChaJceAead(((AesKeyBytes) xChaChaKey.keyBytes.value).getBytes(), xChaChaKey.outputPrefix.toByteArray(), cipher.getProvider());
    }

    @Override
    public SerializedKey g(KeySizeVariant key) throws GeneralSecurityException {
        XChaChaKey xChaCha20Poly1305Key2 = (XChaChaKey) key;
        com.google.crypto.tink.shaded.protobuf.y protoBuilder = XChaChaKeyProto.newBuilder();
        // ByteString.copyFrom copies the bytes, so the proto does not share the array returned by
        // getBytes.
        ByteString b2 = ByteString.copyFrom(((AesKeyBytes) xChaCha20Poly1305Key2.keyBytes.value).getBytes());
        protoBuilder.l();
        ((XChaChaKeyProto) protoBuilder.b).setKeyValue(b2);
        ByteString keyValue = ((XChaChaKeyProto) protoBuilder.i()).d();
        // The record is marked SYMMETRIC, takes its prefix type from the parameters' variant, and
        // keeps the key's id requirement unchanged.
        return SerializedKey.create("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", keyValue,
                KeyData$KeyMaterialType.SYMMETRIC, XChaChaVariantMapper.toOutputPrefixType(xChaCha20Poly1305Key2.parameters.variant),
                xChaCha20Poly1305Key2.idRequirement);
    }

    @Override
    public KeySizeVariant e(Serialization serializationKey) throws GeneralSecurityException {
        AeadPrimitiveKey aeadPrimitiveKey = null;
        // Each branch checks the type URL, decodes the proto, enforces version 0, then builds the
        // key with the id requirement from the serialized record.
        switch (this.variant) {
            case 0x0:
                SerializedKey serializedKey = (SerializedKey) serializationKey;
                if (!serializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
                    ErrorReporter3.report(
                            "Wrong type URL in call to XAesGcmProtoSerialization.parseKey");
                } else {
                    try {
                        ByteString keyBytes = serializedKey.value;
                        XAesGcmKeyProto protoKey =
                                XAesGcmKeyProto.parse(
                                        RegistryProvider.get(), keyBytes);
                        if (protoKey.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // Key length must be exactly 32 bytes; a 16-byte or 64-byte value is
                        // refused.
                        if (protoKey.getKeyValue().size() != 32) {
                            throw new GeneralSecurityException("Only 32 byte key size is accepted");
                        }
                        KeyVariant variant =
                                XAesGcmVariantMapper.toVariant(serializedKey.outputPrefixType);
                        // Salt size comes from the proto's params, the variant from the record's
                        // output prefix type.
                        XAesGcmParams parameters = XAesGcmParams.create(protoKey.getParams().getSaltSize(), variant);
                        byte[] keyBytes2 = protoKey.getKeyValue().toByteArray();
                        aeadPrimitiveKey =
                                XAesGcmAeadKey.create(parameters, new MultiTypeHolder((byte) 24, AesKeyBytes.copyOf(keyBytes2)),
                                        serializedKey.idRequirement);
                    } catch (InvalidProtocolBufferException e2) {
                        // Only the message is passed on; the protobuf exception is not attached as
                        // a cause.
                        SecurityErrors.throwGeneralSecurity("Parsing XAesGcmKey failed");
                    }
                }
                break;
            default:
                SerializedKey serializedKey2 = (SerializedKey) serializationKey;
                if (!serializedKey2.typeUrl
                        .equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    ErrorReporter3.report(
                            "Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
                } else {
                    try {
                        ByteString keyBytes4 = serializedKey2.value;
                        // Same decoding as the XAES-GCM branch, but into XChaChaKeyProto and
                        // without a salt size.
                        XChaChaKeyProto protoKey2 =
                                XChaChaKeyProto.parse(RegistryProvider.get(),
                                        keyBytes4);
                        if (protoKey2.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        KeyVariant variant2 =
                                XChaChaVariantMapper.toVariant(serializedKey2.outputPrefixType);
                        byte[] keyBytes5 = protoKey2.getKeyValue().toByteArray();
                        aeadPrimitiveKey =
                                XChaChaKey.create(variant2, new MultiTypeHolder((byte) 24, AesKeyBytes.copyOf(keyBytes5)),
                                        serializedKey2.idRequirement);
                    } catch (InvalidProtocolBufferException e3) {
                        SecurityErrors.throwGeneralSecurity(
                                "Parsing XChaCha20Poly1305Key failed");
                    }
                }
                break;
        }
        // aeadPrimitiveKey stays null on any path that did not reach a create call.
        return aeadPrimitiveKey;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // throwable propagates as is; the RuntimeException return type lets callers write throw
        // before the call.
        throw (T) thrown;
    }
}
