/*
 * Keeps the parts used to build and encode cast analytics events, along with mutable per-session
 * fields, and runs tasks off the calling thread. Each instance gets a random UUID session id when
 * it is built. runAsync wraps the task and its category in a CastAnalyticsTask bound to this
 * client and hands it to the instance's executor. The constructor does not set state, transport,
 * sessionStartMillis or sessionStore.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.Transport;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CastAnalyticsClient {
    public static final TagLogger LOGGER = new TagLogger("ClientCastAnalytics");
    public final CastEventSink eventSink;
    public final CastEventFactory eventFactory;
    public final CastEventEncoder eventEncoder;
    public final String sessionId;
    public final ExecutorService executor;
    public int state = 1;
    public Transport transport;
    public Long sessionStartMillis;
    public AnalyticsConsentManager sessionStore;
    public static boolean enabled = true;

    public CastAnalyticsClient(Context context, ComponentOwner owner, CastEventSink eventSink,
            CastEventFactory eventFactory, CastEventEncoder eventEncoder) {
        this.eventSink = eventSink;
        this.eventFactory = eventFactory;
        this.eventEncoder = eventEncoder;
        this.sessionId = UUID.randomUUID().toString();
        // A cached pool starts threads on demand and reuses idle ones. The unconfigurable wrapper
        // stops callers from casting the executor back to a thread pool and changing its settings.
        this.executor = Executors.unconfigurableExecutorService(Executors.newCachedThreadPool());
    }

    public final void runAsync(com.google.android.gms.internal.cast.t task, int category) {
        this.executor.execute(new CastAnalyticsTask(this, task, category));
    }
}
