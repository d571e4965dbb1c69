/*
 * Holds four registry entries for the AES-GCM-SIV key type, built once at class load, and maps
 * between Variant and the proto OutputPrefixType in both directions. Two entries are keyed by a
 * Java class and two by the type URL, each paired with its own ValueWrapper tag.
 */
package unnamed;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

public abstract class AesGcmSivRegistry {
    public static final KeyTemplateEntry specSerializer;
    public static final KeyParserEntry specParser;
    public static final ParserPair keySerializer;
    public static final SerializerEntry keyParser;

    static {
        // The type URL is converted to bytes once and shared by both URL-keyed entries.
        AesKeyBytes typeUrlBytes = ByteConversions.toBytes("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
        specSerializer = new KeyTemplateEntry(AesGcmSivSpec.class, new ValueWrapper((byte) 9));
        specParser = new KeyParserEntry(typeUrlBytes, new ValueWrapper((byte) 10));
        keySerializer = new ParserPair(CompositeResult.class, new ValueWrapper((byte) 11));
        keyParser = new SerializerEntry(typeUrlBytes, new ValueWrapper((byte) 12));
    }

    /**
     * TINK, CRUNCHY and RAW map one to one. Any other value, null included because the checks use
     * ==, goes to SecurityErrors with the variant appended to the message.
     */
    public static OutputPrefixType toOutputPrefixType(Variant variant) throws GeneralSecurityException {
        if (Variant.TINK == variant) {
            return OutputPrefixType.TINK;
        }
        if (Variant.CRUNCHY == variant) {
            return OutputPrefixType.CRUNCHY;
        }
        if (Variant.RAW == variant) {
            return OutputPrefixType.RAW;
        }
        SecurityErrors.throwGeneralSecurityWithValue(variant, "Unable to serialize variant: ");
        return null;
    }

    /**
     * LEGACY has no Variant of its own and becomes CRUNCHY, so a LEGACY prefix read in and written
     * back out comes back as CRUNCHY. A null argument fails in the switch with a
     * NullPointerException, and any other enum value throws with its proto number.
     */
    public static Variant toVariant(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case TINK:
                return Variant.TINK;
            case CRUNCHY:
            case LEGACY:
                return Variant.CRUNCHY;
            case RAW:
                return Variant.RAW;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
        }
    }
}
