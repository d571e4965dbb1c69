/*
 * MDC adapter that keeps no context: clear and b do nothing, and a always returns null instead of
 * a map.
 */
package unnamed;

import java.util.Map;

import org.slf4j.spi.MDCAdapter;

public class NoOpMdcAdapter implements MDCAdapter {
    @Override // org.slf4j.spi.MDCAdapter
    public final void clear() {
    }

    @Override // org.slf4j.spi.MDCAdapter
    public final Map a() {
        return null;
    }

    @Override // org.slf4j.spi.MDCAdapter
    public final void b(Map map) {
    }
}
