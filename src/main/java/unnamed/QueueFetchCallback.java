/*
 * Handles the result of two queue requests on a cast media client. Mode 0 handles fetching queue
 * items, and any other mode handles fetching queue item ids. Both log a warning on a non-zero
 * status code and then clear the queue manager's pending-result field: i for items, j for ids. If
 * the manager's f collection is not empty, both then reschedule the refresh runnable on its
 * handler 500 ms later.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public final class QueueFetchCallback implements ResultCallback {

    public final byte mode;
    public final com.google.android.gms.cast.framework.media.a_2 queueManager;

    public QueueFetchCallback(com.google.android.gms.cast.framework.media.a_2 queueManager2, byte mode) {
        this.mode = mode;
        this.queueManager = queueManager2;
    }

    @Override
    public final void a(Result result) {
        byte mode = this.mode;
        com.google.android.gms.cast.framework.media.a_2 queueManager = this.queueManager;
        RemoteMediaClient.MediaChannelResult channelResult = (RemoteMediaClient.MediaChannelResult) result;
        switch (mode) {
            case 0: {
                Status status = channelResult.getStatus();
                int statusCode = status.a;
                // A non-zero status is only logged; the cleanup and the rescheduling below still
                // run.
                if (statusCode != 0) {
                    CastLogger logger = queueManager.a;
                    String message = "Error fetching queue items, statusCode=" + statusCode + ", statusMessage=" + status.b;
                    Object[] args = new Object[0];
                    Log.w(logger.tag, logger.format(message, args));
                }
                // Cleared whether the request succeeded or failed.
                queueManager.i = null;
                if (!queueManager.f.isEmpty()) {
                    Handler handler = queueManager.g;
                    QueueRefreshRunnable refresh = queueManager.h;
                    // Removing before posting leaves at most one pending refresh of this runnable.
                    // Each callback restarts the 500 ms delay rather than stacking another run.
                    handler.removeCallbacks(refresh);
                    handler.postDelayed(refresh, 500L);
                }
                return;
            }
            default: {
                Status status = channelResult.getStatus();
                int statusCode = status.a;
                if (statusCode != 0) {
                    CastLogger logger = queueManager.a;
                    String message = "Error fetching queue item ids, statusCode=" + statusCode + ", statusMessage=" + status.b;
                    Object[] args = new Object[0];
                    Log.w(logger.tag, logger.format(message, args));
                }
                // The id request clears j, mirroring the i cleanup for items.
                queueManager.j = null;
                if (!queueManager.f.isEmpty()) {
                    Handler handler = queueManager.g;
                    QueueRefreshRunnable refresh = queueManager.h;
                    handler.removeCallbacks(refresh);
                    handler.postDelayed(refresh, 500L);
                }
                return;
            }
        }
    }
}
