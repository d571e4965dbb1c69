/*
 * Wraps another Tink ChunkedMac and passes both calls straight through to it. Computations,
 * verifications and any GeneralSecurityException all come directly from the delegate.
 */
package unnamed;

import com.google.crypto.tink.mac.ChunkedMac;
import com.google.crypto.tink.mac.ChunkedMacComputation;
import com.google.crypto.tink.mac.ChunkedMacVerification;
import java.security.GeneralSecurityException;

public final class DelegatingChunkedMac implements ChunkedMac {
    public final ChunkedMac delegate;

    public DelegatingChunkedMac(final ChunkedMac delegate) {
        this.delegate = delegate;
    }

    @Override
    public ChunkedMacComputation createComputation() throws GeneralSecurityException {
        return delegate.createComputation();
    }

    @Override
    public ChunkedMacVerification createVerification(final byte[] tag) throws GeneralSecurityException {
        // The tag is passed on as the same array reference.
        return delegate.createVerification(tag);
    }
}
