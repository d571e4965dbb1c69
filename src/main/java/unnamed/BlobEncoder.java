/*
 * Encodes a KeyBytesSource as a Firebase object with two byte fields. It uses one shared stateless
 * encoder instance and field keys created once at class load.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class BlobEncoder implements ObjectEncoder {
    public static final BlobEncoder INSTANCE;
    public static final FieldKey clearBlobKey;
    public static final FieldKey encryptedBlobKey;

    static {
        INSTANCE = new BlobEncoder();
        clearBlobKey = FieldKey.of("clearBlob");
        encryptedBlobKey = FieldKey.of("encryptedBlob");
    }

    /**
     * o must be a KeyBytesSource and o1 an ObjectEncoderContext, or the casts throw
     * ClassCastException. Public key bytes go under clearBlob, then private key bytes under
     * encryptedBlob.
     */
    @Override
    public final void encode(final Object o, final Object o1) throws IOException {
        final KeyBytesSource keyBytesSource = (KeyBytesSource) o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o1;
        objectEncoderContext.add(clearBlobKey, keyBytesSource.getPublicKeyBytes());
        objectEncoderContext.add(encryptedBlobKey, keyBytesSource.getPrivateKeyBytes());
    }
}
