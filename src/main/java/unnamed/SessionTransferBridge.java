/*
 * Turns the Cast session transfer callback a into a tracking event sent to the EventRouter given
 * at construction.
 */
package unnamed;

import com.google.android.gms.cast.framework.SessionTransferCallback;

import java.util.Objects;

public final class SessionTransferBridge extends SessionTransferCallback {
    public final EventRouter sink;

    public SessionTransferBridge(EventRouter eventRouter) {
        // A null router fails here with NullPointerException rather than later inside a.
        Objects.requireNonNull(eventRouter);
        this.sink = eventRouter;
    }

    @Override  // com.google.android.gms.cast.framework.SessionTransferCallback
    public final void a() {
        TrackingEventBuilder builder = new TrackingEventBuilder(11);
        builder.code = 101;
        builder.payload = this.sink.transport.d();
        this.sink.dispatchEvent(new TrackingEvent(builder));
    }
}
