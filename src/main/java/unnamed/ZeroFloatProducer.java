/*
 * A FloatProducer whose invoke always returns 0.0f.
 */
package unnamed;

import androidx.compose.material3.internal.FloatProducer;

public final class ZeroFloatProducer implements FloatProducer {
    @Override // androidx.compose.material3.internal.FloatProducer
    public final float invoke() {
        return 0.0f;
    }
}
