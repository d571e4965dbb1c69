/*
 * Bundles many unrelated callback and codec implementations into one class, and the final variant
 * byte chooses the behaviour inside each switching method. The key-related methods handle two Tink
 * remote key types through their proto forms, covering parameter serialization and parsing, key
 * serialization and parsing, and primitive construction; the default branch of primitive
 * construction also covers MAC keys. For each key type, serialization and parsing use the same
 * type URL string, and the parse side rejects any other URL. The class also holds static throw
 * helpers that build messages and never return, plus small single-purpose callbacks for typefaces,
 * executors, bundles and scaling.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.compose.foundation.MarqueeSpacing;
import androidx.compose.runtime.ShouldPauseCallback;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;

import com.global.myradio.views.liking.LikeScoreView;
import com.google.crypto.tink.Mac;
import com.google.crypto.tink.internal.KeyParser$KeyParsingFunction;
import com.google.crypto.tink.internal.KeySerializer$KeySerializationFunction;
import com.google.crypto.tink.internal.ParametersParser$ParametersParsingFunction;
import com.google.crypto.tink.internal.ParametersSerializer$ParametersSerializationFunction;
import com.google.crypto.tink.internal.PrimitiveConstructor$PrimitiveConstructionFunction;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.proto.KeyData$KeyMaterialType;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.revenuecat.purchases.ui.revenuecatui.components.properties.FileTypefaceLoader;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.concurrent.ExecutorService;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public final class LegacyKmsAeadAdapter implements PrimitiveConstructor$PrimitiveConstructionFunction, ShouldPauseCallback, ParametersSerializer$ParametersSerializationFunction, ParametersParser$ParametersParsingFunction, KeySerializer$KeySerializationFunction, KeyParser$KeyParsingFunction, LikeScoreView.VoteAnimationListener, Consumer, FileTypefaceLoader, LoudnessCodecController.LoudnessParameterUpdateListener, MarqueeSpacing {
    // Selects which of the merged implementations the switching methods run
    public final byte variant;

    public LegacyKmsAeadAdapter(byte b) {
        this.variant = b;
    }

    /**
     * Builds a message and always throws IllegalStateException. For example, index 2, offset 1,
     * name x, type Int and owner f give "No parameter with index 2+1 (name=x type=Int) in f".
     */
    public static void throwNoSuchParameter(int index, int offset, Object name, Object type, Object owner) {
        StringBuilder sb = new StringBuilder();
        sb.append("No parameter with index " + index + "+" + offset + " (name=" + name + " type=" + type + ") in " + owner);
        throw new IllegalStateException(sb.toString().toString());
    }

    /**
     * String concatenation turns null parts into the text null. For example, first a and second b
     * throw with the message ab.
     */
    public static void throwIllegalArgument(Object first, Object second) {
        throw new IllegalArgumentException("" + first + second);
    }

    /**
     * Appends the four parts after prefix with no separators before throwing, so any spacing must
     * come from prefix.
     */
    public static void throwIllegalStateWithParts(Object first, Object second, Object third, Object fourth, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        throw new IllegalStateException(sb.toString().toString());
    }

    /**
     * Works like the four-part variant but takes three parts and adds a closing single quote. For
     * example, prefix k=' with a, b and c gives k='abc'.
     */
    public static void throwIllegalStateQuoted(Object first, Object second, Object third, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append('\'');
        throw new IllegalStateException(sb.toString().toString());
    }

    /**
     * Throws AssertionError, which is an Error rather than an Exception, so catch blocks for
     * Exception do not stop it.
     */
    public static void throwAssertionErrorWithParts(Object first, Object second, String prefix) {
        throw new AssertionError(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwReflectionErrorWithValue(Object value, String prefix) {
        throw new KotlinReflectionInternalError(new StringBuilder(prefix).append(value).toString());
    }

    // Throws the checked exception without declaring it
    public static void throwGeneralSecurity(String message) {
        // rethrow never returns normally. The outer throw only satisfies the compiler's flow
        // check, and the GeneralSecurityException itself reaches the caller unwrapped.
        try {
            throw new GeneralSecurityException(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void throwIllegalStateWithCause(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    /**
     * Mutates the caller's builder, appending first and second before throwing, so that builder
     * should not be reused afterwards.
     */
    public static void throwIllegalStateFromBuilder(StringBuilder sb, Object first, Object second) {
        sb.append(first);
        sb.append(second);
        throw new IllegalStateException(sb.toString().toString());
    }

    public static void throwIllegalArgumentWithParts(Object first, Object second, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    /**
     * Behaves the same as throwReflectionErrorWithValue: both throw KotlinReflectionInternalError
     * with the prefix followed by the value.
     */
    public static void throwReflectionErrorFromBuilder(Object value, String prefix) {
        throw new KotlinReflectionInternalError(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Appends a slash, first, a space and second to the given builder. For example, a builder
     * holding x with parts y and z throws x/y z.
     */
    public static void throwIllegalArgumentFromBuilder(StringBuilder sb, Object first, Object second) {
        sb.append('/');
        sb.append(first);
        sb.append(' ');
        sb.append(second);
        throw new IllegalArgumentException(sb.toString().toString());
    }

    /**
     * Unlike throwGeneralSecurity, this declares the checked exception, so callers must catch or
     * declare it.
     */
    public static void throwGeneralSecurityWithValue(Object value, String prefix) throws GeneralSecurityException {
        throw new GeneralSecurityException(new StringBuilder(prefix).append(value).toString());
    }

    @Override
    public boolean y() {
        return false;
    }

    @Override // com.global.myradio.views.liking.LikeScoreView.VoteAnimationListener
    public void onVoteDownAnimationEnd() {
        int i = LikeScoreView.DEFAULT_SCORE;
    }

    /**
     * Builds a primitive from a key object. Variant 7 fetches a remote AEAD from KmsClientRegistry
     * by the key URI, and variant 8 pairs the key-encryption AEAD with a data-key template. Every
     * other variant builds a MAC wrapper. Both AEAD branches attach the key's output prefix as
     * bytes.
     */
    @Override
    public Object j(KeyInput key) throws GeneralSecurityException {
        switch (this.variant) {
            case 7:
                KmsAeadKeyObject kmsAeadKeyObject = (KmsAeadKeyObject) key;
                // The same keyUri both selects the client and names the remote key.
                RemoteAead remoteAead = KmsClientRegistry.get(kmsAeadKeyObject.parameters.keyUri).getAead(kmsAeadKeyObject.parameters.keyUri);
                PrefixBytes outputPrefix = kmsAeadKeyObject.outputPrefix;
                return new AeadPrimitiveEntry(remoteAead, outputPrefix.toByteArray());
            case 8:
                KmsEnvelopeAeadKeyObject kmsEnvelopeAeadKeyObject = (KmsEnvelopeAeadKeyObject) key;
                KmsEnvelopeAeadParameters kmsEnvelopeAeadParameters = kmsEnvelopeAeadKeyObject.parameters;
                String kekUri = kmsEnvelopeAeadParameters.kekUri;
                AeadParametersBase dekParameters = kmsEnvelopeAeadParameters.dekParameters;
                RemoteAead kekAead = KmsClientRegistry.get(kekUri).getAead(kekUri);
                byte[] associatedData = KmsEnvelopeAeadKeyHolder.EMPTY_ASSOCIATED_DATA;
                KeyDataProto dekTemplate;
                try {
                    // The DEK parameters are turned into template bytes and reparsed into
                    // KeyDataProto with an empty extension registry. A parse failure becomes a
                    // GeneralSecurityException with the original exception as its cause.
                    dekTemplate = KeyDataProto.parseFrom(BindingExtensions.toTemplateBytes(dekParameters), ProtoRegistry.empty());
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException(e);
                }
                KmsEnvelopeAeadKeyHolder keyHolder = new KmsEnvelopeAeadKeyHolder(dekTemplate, kekAead);
                PrefixBytes envelopeOutputPrefix = kmsEnvelopeAeadKeyObject.outputPrefix;
                return new AeadPrimitiveEntry(keyHolder, envelopeOutputPrefix.toByteArray());
            default:
                SerializedKey serializedKey = ((ProtoBackedKey) key).serialization;
                // Runs ProtoBackedKey.checkAccess with KeyTemplateDefaults.access before the key
                // bytes are handed to the registry.
                ProtoBackedKey.checkAccess(serializedKey, KeyTemplateDefaults.access);
                Integer idRequirement = serializedKey.idRequirement;
                // The MAC primitive comes from the manager registered for this type URL in
                // PrimitiveRegistry2.instance.
                Mac mac = (Mac) PrimitiveRegistry2.instance.getManager(Mac.class, serializedKey.typeUrl).getPrimitive(serializedKey.value);
                OutputPrefixType outputPrefixType = serializedKey.outputPrefixType;
                byte[] prefix;
                // Switching on a null enum throws NullPointerException. RAW never reads
                // idRequirement, LEGACY and CRUNCHY share the same prefix builder, and TINK uses
                // its own. Any other type is rejected.
                switch (outputPrefixType) {
                    case RAW:
                        prefix = AesCtrHmacVariantProvider.EMPTY.toByteArray();
                        break;
                    case LEGACY:
                    case CRUNCHY:
                        prefix = AesCtrHmacVariantProvider.legacyPrefix(idRequirement).toByteArray();
                        break;
                    case TINK:
                        prefix = AesCtrHmacVariantProvider.tinkPrefix(idRequirement).toByteArray();
                        break;
                    default:
                        throw new GeneralSecurityException("unknown output prefix type");
                }
                return new AeadPrimitiveWrapper(mac, outputPrefixType, prefix);
        }
    }

    /**
     * Writes parameters as a key template. Variant 13 stores the key URI inside a KmsAeadKeyFormat
     * under the KmsAeadKey type URL, and every other variant stores the envelope format under the
     * KmsEnvelopeAeadKey URL. The output prefix type is mapped from the parameters' own variant
     * field, not from this class's variant.
     */
    @Override
    public KeyDataWrapper f(BaseHolder parameters) throws GeneralSecurityException {
        switch (this.variant) {
            case 13:
                LegacyKmsAeadParameters legacyKmsAeadParameters = (LegacyKmsAeadParameters) parameters;
                KeyDataProtoBuilder templateBuilder = KeyDataProto.newBuilder();
                templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.KmsAeadKey");
                com.google.crypto.tink.shaded.protobuf.y formatBuilder = KmsAeadKeyFormatProto.newBuilder();
                String keyUri = legacyKmsAeadParameters.keyUri;
                formatBuilder.l();
                ((KmsAeadKeyFormatProto) formatBuilder.b).setKeyUri(keyUri);
                templateBuilder.setValue(((KmsAeadKeyFormatProto) formatBuilder.i()).d());
                templateBuilder.setOutputPrefixType(KmsAeadKeys.toProtoOutputPrefix(legacyKmsAeadParameters.variant));
                return KeyDataWrapper.create((KeyDataProto) templateBuilder.i());
            default:
                KmsEnvelopeAeadParameters kmsEnvelopeAeadParameters = (KmsEnvelopeAeadParameters) parameters;
                KeyDataProtoBuilder envelopeTemplateBuilder = KeyDataProto.newBuilder();
                envelopeTemplateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");
                envelopeTemplateBuilder.setValue(KmsEnvelopeAeadKeys.toProtoFormat(kmsEnvelopeAeadParameters).d());
                envelopeTemplateBuilder.setOutputPrefixType(KmsEnvelopeAeadKeys.toProtoOutputPrefix(kmsEnvelopeAeadParameters.variant));
                return KeyDataWrapper.create((KeyDataProto) envelopeTemplateBuilder.i());
        }
    }

    /**
     * Parses key templates. Variant 14 accepts only the KmsAeadKey URL and rebuilds
     * LegacyKmsAeadParameters from the key URI and the output prefix type; every other variant
     * accepts only the envelope URL. A wrong URL goes to Checks3.throwWithValue together with that
     * URL, and malformed bytes raise GeneralSecurityException with the parse error as cause.
     */
    @Override
    public BaseHolder i(KeyDataWrapper keyDataWrapper) throws GeneralSecurityException {
        // result stays null unless the URL matches and parsing succeeds.
        AeadParametersBase result = null;
        switch (this.variant) {
            case 14:
                KeyDataProto kmsAeadTemplate = keyDataWrapper.keyTemplate;
                if (kmsAeadTemplate.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                    KmsAeadKeyFormatProto format;
                    try {
                        ByteString value = kmsAeadTemplate.getValue();
                        format = KmsAeadKeyFormatProto.parseFrom(ProtoRegistry.empty(), value);
                    } catch (InvalidProtocolBufferException e) {
                        throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", e);
                    }
                    String keyUri = format.getKeyUri();
                    KmsAeadVariant kmsVariant = KmsAeadKeys.toVariant(kmsAeadTemplate.getOutputPrefixType());
                    result = new LegacyKmsAeadParameters(keyUri, kmsVariant);
                } else {
                    Checks3.throwWithValue(kmsAeadTemplate.getTypeUrl(), "Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: ");
                }
                return result;
            default:
                KeyDataProto envelopeTemplate = keyDataWrapper.keyTemplate;
                if (envelopeTemplate.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                    KmsEnvelopeAeadKeyFormatProto envelopeFormat;
                    try {
                        ByteString envelopeValue = envelopeTemplate.getValue();
                        envelopeFormat = KmsEnvelopeAeadKeyFormatProto.parseFrom(ProtoRegistry.empty(), envelopeValue);
                    } catch (InvalidProtocolBufferException e) {
                        throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
                    }
                    result = KmsEnvelopeAeadKeys.fromProtoFormat(envelopeFormat, envelopeTemplate.getOutputPrefixType());
                } else {
                    Checks3.throwWithValue(envelopeTemplate.getTypeUrl(), "Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: ");
                }
                return result;
        }
    }

    /**
     * Serializes a key object as REMOTE key material. Variant 15 nests a KmsAeadKeyFormat holding
     * the key URI inside a KmsAeadKey proto, and every other variant nests the envelope format
     * inside a KmsEnvelopeAeadKey proto. The object's idRequirement is passed through unchanged,
     * and the output prefix comes from the parameters' variant.
     */
    @Override
    public SerializedKey g(KeyInput key) throws GeneralSecurityException {
        switch (this.variant) {
            case 15:
                KmsAeadKeyObject kmsAeadKeyObject = (KmsAeadKeyObject) key;
                com.google.crypto.tink.shaded.protobuf.y keyBuilder = KmsAeadKeyProto.newBuilder();
                com.google.crypto.tink.shaded.protobuf.y formatBuilder = KmsAeadKeyFormatProto.newBuilder();
                String keyUri = kmsAeadKeyObject.parameters.keyUri;
                formatBuilder.l();
                ((KmsAeadKeyFormatProto) formatBuilder.b).setKeyUri(keyUri);
                KmsAeadKeyFormatProto kmsAeadKeyFormatProto = (KmsAeadKeyFormatProto) formatBuilder.i();
                keyBuilder.l();
                ((KmsAeadKeyProto) keyBuilder.b).setParams(kmsAeadKeyFormatProto);
                return SerializedKey.create("type.googleapis.com/google.crypto.tink.KmsAeadKey", ((KmsAeadKeyProto) keyBuilder.i()).d(), KeyData$KeyMaterialType.REMOTE, KmsAeadKeys.toProtoOutputPrefix(kmsAeadKeyObject.parameters.variant), kmsAeadKeyObject.idRequirement);
            default:
                KmsEnvelopeAeadKeyObject kmsEnvelopeAeadKeyObject = (KmsEnvelopeAeadKeyObject) key;
                com.google.crypto.tink.shaded.protobuf.y envelopeKeyBuilder = KmsEnvelopeAeadKeyProto.newBuilder();
                KmsEnvelopeAeadKeyFormatProto envelopeFormat = KmsEnvelopeAeadKeys.toProtoFormat(kmsEnvelopeAeadKeyObject.parameters);
                envelopeKeyBuilder.l();
                ((KmsEnvelopeAeadKeyProto) envelopeKeyBuilder.b).setParams(envelopeFormat);
                return SerializedKey.create("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", ((KmsEnvelopeAeadKeyProto) envelopeKeyBuilder.i()).d(), KeyData$KeyMaterialType.REMOTE, KmsEnvelopeAeadKeys.toProtoOutputPrefix(kmsEnvelopeAeadKeyObject.parameters.variant), kmsEnvelopeAeadKeyObject.idRequirement);
        }
    }

    /**
     * Parses a serialized key. Variant 16 handles KmsAeadKey and every other variant handles
     * KmsEnvelopeAeadKey. The type URL must match, the proto must parse and its version must be 0.
     * A nonzero version throws GeneralSecurityException carrying the proto text, and the
     * parse-failure handler does not catch it because that handler only catches
     * InvalidProtocolBufferException.
     */
    @Override
    public KeyInput e(Serialization serialization) throws GeneralSecurityException {
        AeadKeyBase key = null;
        // The cast happens before the variant check, so an input that is not a SerializedKey fails
        // with ClassCastException in every branch.
        SerializedKey serializedKey = (SerializedKey) serialization;
        switch (this.variant) {
            case 16:
                if (serializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                    try {
                        ByteString value = serializedKey.value;
                        KmsAeadKeyProto protoKey = KmsAeadKeyProto.parseFrom(ProtoRegistry.empty(), value);
                        if (protoKey.getVersion() != 0) {
                            throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got " + protoKey);
                        }
                        String keyUri = protoKey.getParams().getKeyUri();
                        KmsAeadVariant kmsVariant = KmsAeadKeys.toVariant(serializedKey.outputPrefixType);
                        key = KmsAeadKeyObject.create(new LegacyKmsAeadParameters(keyUri, kmsVariant), serializedKey.idRequirement);
                    } catch (InvalidProtocolBufferException e) {
                        throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", e);
                    }
                } else {
                    // A wrong URL is handed to SecurityChecks.throwSecurityError with a fixed
                    // message that leaves out the actual URL, unlike the parameter parser.
                    SecurityChecks.throwSecurityError("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
                }
                return key;
            default:
                if (serializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                    try {
                        ByteString envelopeValue = serializedKey.value;
                        KmsEnvelopeAeadKeyProto envelopeKey = KmsEnvelopeAeadKeyProto.parseFrom(ProtoRegistry.empty(), envelopeValue);
                        if (envelopeKey.getVersion() != 0) {
                            throw new GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got " + envelopeKey);
                        }
                        key = KmsEnvelopeAeadKeyObject.create(KmsEnvelopeAeadKeys.fromProtoFormat(envelopeKey.getParams(), serializedKey.outputPrefixType), serializedKey.idRequirement);
                    } catch (InvalidProtocolBufferException e) {
                        throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e);
                    }
                } else {
                    SecurityChecks.throwSecurityError("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
                }
                return key;
        }
    }

    /**
     * Scales by 0.33333334, about one third, before calling DpConverter2.round. For example, 30
     * gives about 10.0 and 10 gives about 3.33.
     */
    @Override
    public int c(int i) {
        return DpConverter2.round(0.33333334f * i);
    }

    /**
     * shutdown stops the executor from accepting new tasks but lets queued ones run, and it does
     * not wait for them. An argument that is not an ExecutorService throws ClassCastException.
     */
    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    /**
     * file.getClass() throws NullPointerException on null before Typeface.Builder is reached.
     * Typeface.Builder needs API level 26 or later.
     */
    @Override
    public Typeface a(File file) {
        file.getClass();
        return new Typeface.Builder(file).build();
    }

    /**
     * Returns the same bundle object, unmodified.
     */
    @Override
    public Bundle b(Bundle bundle) {
        return bundle;
    }

    /**
     * The generic cast is erased at runtime, so any Throwable, checked or not, escapes without a
     * wrapper. The RuntimeException return type lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
