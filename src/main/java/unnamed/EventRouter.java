/*
 * Routes tracking events to a single EventHandler2 that the router owns, created with the stored
 * config and tag and then given initialize(1). A kind 2 event releases the current handler and
 * installs a fresh one before handling. Other kinds reuse the existing handler or create it on
 * first use.
 */
package unnamed;

public final class EventRouter {
    public final CastAnalyticsClient config;
    /**
     * Null until the first event or getOrCreateHandler() call.
     */
    public EventHandler2 handler;
    public final TaggedDispatcher flushCallback;
    public final String tag;
    public final EventTransport transport;

    public EventRouter(CastAnalyticsClient config, EventTransport transport, String tag) {
        this.config = config;
        this.transport = transport;
        this.tag = tag;
        this.flushCallback = new TaggedDispatcher((byte) 25, this);
    }

    // Events of kind 2 replace the current handler with a fresh one.
    public final void dispatchEvent(TrackingEvent event) {
        if (event.kind == 2 && this.handler != null) {
            // The old handler is released before the field is cleared, so no released handler
            // stays reachable from the router.
            this.handler.release();
            this.handler = null;
        }
        EventHandler2 current;
        if (event.kind == 2) {
            // This fresh handler gets initialize(1), like one created by getOrCreateHandler.
            current = new EventHandler2(this.config, this.tag);
            current.initialize(1);
            this.handler = current;
        } else {
            // Kinds other than 2 share one instance. For example, kinds 0, 1 and 3 all reach the
            // same handler until a kind 2 event replaces it.
            current = getOrCreateHandler();
            this.handler = current;
        }
        Preconditions3.checkNotNull(current);
        this.handler.handle(event);
    }

    public final EventHandler2 getOrCreateHandler() {
        if (this.handler == null) {
            this.handler = new EventHandler2(this.config, this.tag);
            this.handler.initialize(1);
        }
        return this.handler;
    }
}
