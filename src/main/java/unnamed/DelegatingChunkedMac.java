package unnamed;

import com.google.crypto.tink.mac.ChunkedMac;

/**
 * Wraps a ChunkedMac; the delegate is stored exactly as given.
 */
public final class DelegatingChunkedMac implements ChunkedMac {
    public final ChunkedMac delegate;

    public DelegatingChunkedMac(final ChunkedMac delegate) {
        this.delegate = delegate;
    }
}
