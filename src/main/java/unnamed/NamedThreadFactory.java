/*
 * Creates threads that all carry the stored name. The type byte decides whether each new thread
 * gets the maximum priority or the default.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    /**
     * Only type 0 sets a priority of 10. Every other value takes the default branch.
     */
    public final byte type;

    public final String name;

    public NamedThreadFactory(String str, byte b) {
        this.type = b;
        this.name = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String str = this.name;
        switch (this.type) {
            case 0:
                // Type 0 creates threads with the highest priority.
                Thread thread = new Thread(runnable, str);
                thread.setPriority(10);
                return thread;
            // Here the thread is left with the priority that the Thread constructor gives it,
            // which comes from the thread that creates it.
            default:
                return new Thread(runnable, str);
        }
    }
}
