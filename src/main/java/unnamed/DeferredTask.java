/*
 * Runnable that replays one deferred call. A mode byte chooses between two paths: recording a
 * start or end event on an EventRecorder, or updating a SessionManager entry and then handing a
 * fresh task to its service. The constructors set mode, argument and target together, so run only
 * has to cast them back.
 */
package unnamed;

import java.util.Objects;

public final class DeferredTask implements Runnable {
    public final byte mode;
    public final Object argument;
    public final long presentationTimeUs;
    public final Component target;

    /**
     * Always mode 2, so run takes the session branch. Only the manager is null-checked; the cache
     * entry may be null.
     */
    public DeferredTask(SessionManager sessionManager, CacheEntry cacheEntry, long presentationTimeUs) {
        this.mode = 2;
        this.argument = cacheEntry;
        this.presentationTimeUs = presentationTimeUs;
        Objects.requireNonNull(sessionManager);
        this.target = sessionManager;
    }

    /**
     * Mode should be 0 or 1. Any other value sends run into the session branch, where casting the
     * recorder to SessionManager throws ClassCastException unless it is one.
     */
    public DeferredTask(EventRecorder recorder, String source, long presentationTimeUs, byte mode) {
        this.mode = mode;
        this.argument = source;
        this.presentationTimeUs = presentationTimeUs;
        this.target = recorder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte mode = this.mode;
        long presentationTimeUs = this.presentationTimeUs;
        Object argument = this.argument;
        Component target = this.target;
        switch (mode) {
            case 0:
                ((EventRecorder) target).recordStart(presentationTimeUs, (String) argument);
                return;
            case 1:
                ((EventRecorder) target).recordEnd(presentationTimeUs, (String) argument);
                return;
            default:
                SessionManager sessionManager = (SessionManager) target;
                sessionManager.updateEntry((CacheEntry) argument, false, presentationTimeUs);
                // The pending entry is cleared only after updateEntry has used the argument. The
                // service then passes both checks before a new ServiceTask is submitted with a
                // null second argument.
                sessionManager.pendingEntry = null;
                RemoteService service = sessionManager.host.getService();
                service.checkState();
                service.checkInitialized();
                service.submit(new ServiceTask(service, null));
                return;
        }
    }
}
