/*
 * Guava Function whose behaviour depends on kind: kind 0 reads an AtomicLong's current value as a
 * Long, and every other kind wraps a Map in an unmodifiable view.
 */
package unnamed;

import com.google.common.base.Function;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class ValueTransformer implements Function {

    public final byte kind;

    public ValueTransformer(byte kind) {
        this.kind = kind;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                return Long.valueOf(((AtomicLong) input).get());
            // Any kind other than 0 lands here, so the input must be a Map or the cast throws.
            default:
                return Collections.unmodifiableMap((Map) input);
        }
    }
}
