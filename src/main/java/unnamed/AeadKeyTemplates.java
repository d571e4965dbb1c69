/*
 * Static singletons that tie XChaCha keys to the Aead primitive: a factory pairing XChaChaKey with
 * Aead, a legacy manager for the XChaCha20Poly1305Key type URL with symmetric key material and its
 * proto parser, plus a deriver and a serializer.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.proto.KeyData$KeyMaterialType;

public abstract class AeadKeyTemplates {
    public static final PrimitiveFactory keyManager = new PrimitiveFactory(XChaChaKey.class, Aead.class, new XAeadProtoSerialization((byte) 1));
    public static final LegacyKeyManager xChaChaKeyTemplate = new LegacyKeyManager("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", Aead.class, KeyData$KeyMaterialType.SYMMETRIC, XChaChaKeyProto.parser());
    public static final InsecureKeyDeriver registryHelper = new InsecureKeyDeriver();
    public static final KeySerializer serializer = new KeySerializer((byte) 11);
}
