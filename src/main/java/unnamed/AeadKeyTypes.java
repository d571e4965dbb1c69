/*
 * Builds, once when the class loads, the static parts of one AEAD key type. These are a
 * constructor that makes an Aead from a CtrHmacAeadKey, a typed manager keyed by the
 * AesCtrHmacAeadKey type URL that parses symmetric key material, a key factory, a primitive
 * wrapper and a FIPS marker. All five fields are final and set in the single static block, so any
 * code that reads one sees all of them set.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.config.internal.TinkFipsUtil$AlgorithmFipsCompatibility;
import com.google.crypto.tink.proto.KeyData$KeyMaterialType;
import com.google.crypto.tink.shaded.protobuf.Parser;

public abstract class AeadKeyTypes {

    public static final KeyPrimitiveConstructor aeadKeyManager;
    public static final TypedKeyManager aesCtrHmacKeyType;
    public static final AeadKeyFactory keyFactory;
    public static final AeadPrimitiveWrapper primitiveWrapper;
    public static final TinkFipsUtil$AlgorithmFipsCompatibility fipsCompatibility;

    static {
        Class<CtrHmacAeadKey> keyClass = CtrHmacAeadKey.class;
        Class<Aead> primitiveClass = Aead.class;
        PrimitiveFactoryLambda primitiveFactory = new PrimitiveFactoryLambda((byte) 21);
        aeadKeyManager = new KeyPrimitiveConstructor(keyClass, primitiveClass, primitiveFactory);
        Class<Aead> managedPrimitiveClass = Aead.class;
        KeyData$KeyMaterialType materialType = KeyData$KeyMaterialType.SYMMETRIC;
        Parser parser = AeadKeyProto.parser();
        aesCtrHmacKeyType = new TypedKeyManager("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", managedPrimitiveClass, materialType, parser);
        keyFactory = new AeadKeyFactory();
        primitiveWrapper = new AeadPrimitiveWrapper((byte) 1);
        fipsCompatibility = TinkFipsUtil$AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;
    }
}
