/*
 * Immutable pair of a dropped-event count and the reason those events were dropped.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class DroppedEventInfo {
    public final long count;
    public final LogEventDropped.Reason reason;

    static {
        // Reads REASON_UNKNOWN only into a local, which makes the enum class initialize here.
        LogEventDropped.Reason logEventDropped$Reason = LogEventDropped.Reason.REASON_UNKNOWN;
    }

    public DroppedEventInfo(long j, LogEventDropped.Reason logEventDropped$Reason) {
        this.count = j;
        this.reason = logEventDropped$Reason;
    }
}
