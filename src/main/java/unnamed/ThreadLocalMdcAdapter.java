/*
 * Keeps a per-thread MDC context map in a ThreadLocal, copying on both read and write so a caller
 * never holds the stored map itself. A null map is stored as null and read back as null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.spi.MDCAdapter;

/**
 * {@link MDCAdapter} implementation that keeps the context map in a {@link ContextMapThreadLocal}.
 */
public class ThreadLocalMdcAdapter implements MDCAdapter {

    public final ContextMapThreadLocal threadLocalMap;

    public ThreadLocalMdcAdapter() {
        new MdcStackHolder();
        threadLocalMap = new ContextMapThreadLocal();
    }

    @Override
    public final Map getCopyOfContextMap() {
        Map<String, String> map = (Map<String, String>) threadLocalMap.get();
        if (map != null) {
            return new HashMap(map);
        }
        return null;
    }

    @Override
    public final void setContextMap(Map map) {
        if (map != null) {
            map = new HashMap(map);
        }
        threadLocalMap.set(map);
    }

    @Override
    public final void clear() {
        ThreadLocal threadLocal = threadLocalMap;
        Map map = (Map) threadLocal.get();
        if (map != null) {
            // Empties the stored map before detaching it from the thread; with no map set, nothing
            // happens.
            map.clear();
            threadLocal.remove();
        }
    }


}
