/*
 * Builds an AES SecretKeySpec from raw key bytes for AES-GCM after two checks, in order. First,
 * the FIPS compatibility level set in the static initializer must report isCompatible; otherwise a
 * general-security error with the BoringCrypto message is raised. Second, the byte length must
 * pass AesKeySizes.validate.
 */
package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil$AlgorithmFipsCompatibility;

import javax.crypto.spec.SecretKeySpec;

public final class AesGcmKey {

    public final SecretKeySpec keySpec;

    public static final TinkFipsUtil$AlgorithmFipsCompatibility fipsMode;

    public AesGcmKey(byte[] keyBytes) {
        if(!fipsMode.isCompatible()) {
            LegacyKmsAeadAdapter.throwGeneralSecurity(
                    "Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available."
            );
            throw null;
        }
        ThreadLocalHolder2 holder = ThreadLocalHolders.INSTANCE;
        int len = keyBytes.length;

        AesKeySizes.validate(len);
        this.keySpec = new SecretKeySpec(keyBytes, "AES");
    }

    static {
        fipsMode = TinkFipsUtil$AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;
    }
}
