/*
 * Creates EncodedTransport instances, but only for encodings in the set given at construction.
 * Every transport it makes shares the same backend factory and runtime store.
 */
package unnamed;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportFactory;

import java.util.Set;

public final class EncodedTransportFactory implements TransportFactory {
    private final Set<PayloadEncoding> supportedPayloadEncodings;

    public final com.google.android.datatransport.runtime.e backendFactory;

    public final com.google.android.datatransport.runtime.f runtimeStore;

    public EncodedTransportFactory(Set set, com.google.android.datatransport.runtime.e runtime,
            com.google.android.datatransport.runtime.f store) {
        this.supportedPayloadEncodings = set;
        this.backendFactory = runtime;
        this.runtimeStore = store;
    }

    @Override
    public final EncodedTransport a(String str, PayloadEncoding encoding, Transformer transformer) {
        // Only an encoding contained in the set gets a transport; any other encoding is handed,
        // together with the whole supported set, as format arguments to
        // throwFormattedIllegalArgument.
        if (this.supportedPayloadEncodings.contains(encoding)) {
            return new EncodedTransport(this.backendFactory, str, encoding, transformer, this.runtimeStore);
        }
        XAeadProtoSerialization.throwFormattedIllegalArgument("%s is not supported byt this factory. Supported encodings are: %s.",
                new Object[]{encoding, this.supportedPayloadEncodings});
        // null is returned only if that helper returns without throwing.
        return null;
    }
}
