/*
 * Encodes a LogRequestBatch for the Firebase encoders library by writing its list of log requests
 * under the single field key logRequest. INSTANCE is one shared encoder that keeps no per-call
 * state.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogRequestEncoder implements ObjectEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldKey logRequestField = FieldKey.of("logRequest");

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // Any object other than a LogRequestBatch fails here with ClassCastException before
        // anything is written.
        LogRequestBatch value = (LogRequestBatch) obj;
        ((ObjectEncoderContext) objectEncoderContext).add(logRequestField, value.getLogRequests());
    }
}
