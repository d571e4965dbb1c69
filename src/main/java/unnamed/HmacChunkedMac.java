/*
 * Guards HMAC construction on FIPS compatibility: the constructor returns normally only when
 * ALGORITHM_REQUIRES_BORINGCRYPTO reports itself compatible.
 */
package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil$AlgorithmFipsCompatibility;
import com.google.crypto.tink.mac.ChunkedMac;

public final class HmacChunkedMac implements ChunkedMac {

    public static final TinkFipsUtil$AlgorithmFipsCompatibility BORINGCRYPTO_REQUIREMENT;

    static {
        BORINGCRYPTO_REQUIREMENT = TinkFipsUtil$AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;
    }

    public HmacChunkedMac(final HmacParameters hmacParameters) {
        if (BORINGCRYPTO_REQUIREMENT.isCompatible()) {
            return;
        }
        // Otherwise a general security error is raised with this message, and the throw null after
        // it ensures the constructor cannot complete.
        LegacyKmsAeadAdapter.throwGeneralSecurity("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
        throw null;
    }
}
