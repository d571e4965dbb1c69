/*
 * Each instance gets its own MeasureResultList, backed by a 16-slot Reference array that starts at
 * size 0, and its own ReferenceQueue.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

public final class ReferencePool {
    public final MeasureResultList pool = new MeasureResultList(new Reference[16], 0);
    public final ReferenceQueue queue = new ReferenceQueue();
}
