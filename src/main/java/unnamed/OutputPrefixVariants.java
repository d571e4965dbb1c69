/*
 * Converts between the CodecTag variants and the Tink proto OutputPrefixType in both directions.
 * At class load it also builds AES-CMAC parameter and key serializers and parsers in static
 * fields. The mappings are inverse pairs (TINK_TAG and TINK, CRUNCHY_TAG and CRUNCHY, LEGACY_TAG
 * and LEGACY, NO_PREFIX_TAG and RAW), so a known value survives a round trip.
 */
package unnamed;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

public abstract class OutputPrefixVariants {
    public static final SerializerEntry aesCmacKeyManager;
    public static final ParserPair aesCmacKeyTemplateManager;
    public static final KeySerializerEntry aesCmacPrivateKeyManager;
    public static final KeyParserEntry aesCmacPrivateKeyTemplateManager;

    public static OutputPrefixType variantToPrefixType(CodecTag variant) throws GeneralSecurityException {
        // Variants are compared by identity against the four constants; anything else, null
        // included, goes to the error helper with the variant in the message.
        if (CodecTag.TINK_TAG != variant) {
            if (CodecTag.CRUNCHY_TAG != variant) {
                if (CodecTag.NO_PREFIX_TAG != variant) {
                    if (CodecTag.LEGACY_TAG == variant) {
                        return OutputPrefixType.LEGACY;
                    } else {
                        LegacyKmsAeadAdapter.throwGeneralSecurityWithValue(variant, "Unable to serialize variant: ");
                        return null;
                    }
                } else {
                    return OutputPrefixType.RAW;
                }
            } else {
                return OutputPrefixType.CRUNCHY;
            }
        } else {
            return OutputPrefixType.TINK;
        }
    }

    public static CodecTag prefixTypeToVariant(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case TINK:
                return CodecTag.TINK_TAG;
            case CRUNCHY:
                return CodecTag.CRUNCHY_TAG;
            case LEGACY:
                return CodecTag.LEGACY_TAG;
            case RAW:
                return CodecTag.NO_PREFIX_TAG;
            default:
                // Any other constant of the enum raises GeneralSecurityException naming its
                // number, and a null argument throws NullPointerException at the switch.
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
        }
    }

    static {
        // All four entries share this type URL or one of the two classes: the serializers are
        // keyed by class and the parsers by the type URL.
        AesKeyBytes typeUrl = AsciiBytes.fromString("type.googleapis.com/google.crypto.tink.AesCmacKey");
        Class<AesCmacParams> paramsClass = AesCmacParams.class;
        ErrorReporter2 paramsSerializer = new ErrorReporter2((byte)17);
        aesCmacKeyManager = new SerializerEntry(paramsClass, paramsSerializer);
        ErrorReporter2 paramsParser = new ErrorReporter2((byte)18);
        aesCmacKeyTemplateManager = new ParserPair(typeUrl, paramsParser);
        Class<AesCmacKeyData> keyClass = AesCmacKeyData.class;
        ErrorReporter2 keySerializer = new ErrorReporter2((byte)19);
        aesCmacPrivateKeyManager = new KeySerializerEntry(keyClass, keySerializer);
        ErrorReporter2 keyParser = new ErrorReporter2((byte)20);
        aesCmacPrivateKeyTemplateManager = new KeyParserEntry(typeUrl, keyParser);
    }
}
