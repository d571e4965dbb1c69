/*
 * Builds, once at class load and in a fixed order, the registration objects for AES-GCM AEAD keys.
 * These are a constructor entry tying AesGcmAeadKey to the Aead interface, a legacy key manager
 * bound to the AES-GCM key type URL with symmetric key material and the key proto's parser, a key
 * manager instance and a parser function. All are final static fields, shared by every reader of
 * the class.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.config.internal.TinkFipsUtil$AlgorithmFipsCompatibility;
import com.google.crypto.tink.proto.KeyData$KeyMaterialType;
import com.google.crypto.tink.shaded.protobuf.Parser;

public abstract class AeadKeyRegistry {
    public static final PrimitiveConstructorEntry primitiveRegistration;
    public static final LegacyKeyManager keyTemplate;
    public static final AesGcmKeyManager keyManagerEntry;
    public static final ParserFunction parserEntry;
    public static final TinkFipsUtil$AlgorithmFipsCompatibility fipsCompatibility;

    static {
        Class<AesGcmAeadKey> aeadKeyClass;
        Class<Aead> aeadInterfaceClass;
        aeadKeyClass = AesGcmAeadKey.class;
        aeadInterfaceClass = Aead.class;
        KeyFunction primitiveFactory = new KeyFunction((byte) 1);

        primitiveRegistration = new PrimitiveConstructorEntry(aeadKeyClass, aeadInterfaceClass, primitiveFactory);
        Class<Aead> keyClass = Aead.class;
        KeyData$KeyMaterialType keyMaterialType = KeyData$KeyMaterialType.SYMMETRIC;
        Parser keyParser = AesGcmKeyProto.parser();
        String keyTypeUrl = "type.googleapis.com/google.crypto.tink.AesGcmKey";
        keyTemplate = new LegacyKeyManager(keyTypeUrl, keyClass, keyMaterialType, keyParser);

        keyManagerEntry = new AesGcmKeyManager();

        parserEntry = new ParserFunction((byte) 3);

        // Tink's flag for algorithms that may run in FIPS mode only when BoringCrypto is
        // available.
        fipsCompatibility = TinkFipsUtil$AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;
    }
}
