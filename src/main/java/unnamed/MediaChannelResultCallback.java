/*
 * Reacts to a finished remote media request by letting the shared holder process it and then
 * notifying the holder's callbacks.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

public final class MediaChannelResultCallback implements ResultCallback {
    public final CastContextHolder castContextHolder;

    public MediaChannelResultCallback(CastContextHolder castSession) {
        this.castContextHolder = castSession;
    }

    @Override
    public final void a(Result result) {
        // The cast throws ClassCastException for any other Result type.
        RemoteMediaClient.MediaChannelResult mediaChannelResult = (RemoteMediaClient.MediaChannelResult) result;
        CastContextHolder holder = this.castContextHolder;
        // Nothing happens while the holder has no client. Otherwise handleResult always runs
        // before notifyUpdated.
        if (holder.client != null) {
            holder.handleResult(this);
            holder.callbacks.notifyUpdated();
        }
    }
}
