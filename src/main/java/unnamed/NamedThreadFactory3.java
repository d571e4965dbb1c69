/*
 * Creates threads named with an incrementing number, choosing one of two name patterns by kind.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory3 implements ThreadFactory {
    public final byte kind;
    public final AtomicInteger counter;

    public NamedThreadFactory3(byte kind) {
        this.kind = kind;
        // Kind 1 numbers threads from 1; every other kind numbers them from 0.
        switch (kind) {
            case 1:
                this.counter = new AtomicInteger(1);
                return;
            default:
                this.counter = new AtomicInteger(0);
                return;
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Kind 0 yields arch_disk_io_0, arch_disk_io_1 and so on. Any other kind, including 1,
        // yields ModernAsyncTask #N; for kind 1 the first is #1. The atomic counter gives
        // concurrent calls distinct numbers.
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(runnable);
                thread.setName("arch_disk_io_" + this.counter.getAndIncrement());
                return thread;
            default:
                return new Thread(runnable, "ModernAsyncTask #" + this.counter.getAndIncrement());
        }
    }
}
