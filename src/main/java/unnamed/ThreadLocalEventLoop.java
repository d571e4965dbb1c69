/*
 * Gives each thread its own event loop, created on first request: currentEventLoop returns the one
 * stored in the thread-local, or else builds a BlockingThreadLoop for the calling thread and
 * stores it there.
 */
package unnamed;

public abstract class ThreadLocalEventLoop {
    public static final ThreadLocal threadLocalEventLoop;

    static {
        new NamedMarker("ThreadLocalEventLoop");
        threadLocalEventLoop = new ThreadLocal();
    }

    public static ThreadEventLoop currentEventLoop() {
        ThreadLocal loops = threadLocalEventLoop;
        Object current = loops.get();
        Object eventLoop = current;
        if (eventLoop == null) {
            eventLoop = new BlockingThreadLoop(Thread.currentThread());
            loops.set(eventLoop);
        }
        // Any value stored in the thread-local must be a ThreadEventLoop, or this cast fails.
        return (ThreadEventLoop) eventLoop;
    }
}
