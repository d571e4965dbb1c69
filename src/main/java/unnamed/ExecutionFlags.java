/*
 * Holds one process-wide AtomicBoolean, starting false, that threads read and set atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ExecutionFlags {

    public static final AtomicBoolean flag = new AtomicBoolean(false);

}
