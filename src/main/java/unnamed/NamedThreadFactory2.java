/*
 * Thread factory that builds threads with the platform default factory, wrapping each task in
 * ThreadRunnableWrapper, then gives every thread the same fixed name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory2 implements ThreadFactory {
    public final ThreadFactory delegate = Executors.defaultThreadFactory();
    public final String threadName;

    public NamedThreadFactory2(String str) {
        Preconditions3.checkNotNull(str, "Name must not be null");
        this.threadName = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        Thread threadNewThread = this.delegate.newThread(new ThreadRunnableWrapper(r, 0));
        // No counter is appended, so all threads from one factory share a name.
        threadNewThread.setName(this.threadName);
        return threadNewThread;
    }
}
