/*
 * Creates threads named with one of two prefixes plus a per-factory counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory5 implements ThreadFactory {
    public final boolean daemon;
    public final AtomicInteger threadCounter;

    public NamedThreadFactory5(boolean daemon) {
        this.daemon = daemon;
        this.threadCounter = new AtomicInteger(0);
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // incrementAndGet makes the first name end in 1, then 2 and so on; the flag only chooses
        // the prefix.
        return new Thread(runnable, (this.daemon ? "WM.task-" : "androidx.work-") + this.threadCounter.incrementAndGet());
    }
}
