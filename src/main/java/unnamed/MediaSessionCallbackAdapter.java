/*
 * Media session subclass that passes its whole configuration unchanged to MediaSessionBase and
 * adds one entry point for queuing a SessionTask aimed at a single controller through the
 * session's impl.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.media3.common.Player;
import androidx.media3.common.util.BitmapLoader;
import androidx.media3.session.MediaSession$Callback;

import com.google.common.collect.ImmutableList;

public final class MediaSessionCallbackAdapter extends MediaSessionBase {

    public MediaSessionCallbackAdapter(Context context, String str, Player player, PendingIntent pendingIntent, ImmutableList immutableList, ImmutableList immutableList2, ImmutableList immutableList3, MediaSession$Callback callback, Bundle bundle, Bundle bundle2, BitmapLoader bitmapLoader, boolean z, boolean z2, int i) {
        super(context, str, player, pendingIntent, immutableList, immutableList2, immutableList3, callback, bundle, bundle2, bitmapLoader, z, z2, i);
    }

    public final void notifyController(androidx.media3.session.w0 controller, String str, BrowseParams params) {
        // A null or empty string fails this check before anything is queued, and a null controller
        // fails at getClass with NullPointerException.
        SharedUtils.checkArgumentOnly(!TextUtils.isEmpty(str));
        controller.getClass();
        androidx.media3.session.s0 sessionImpl = this.impl;
        sessionImpl.getClass();
        // The task is built with kind 4 and handed to impl's E along with the controller, string
        // and params.
        sessionImpl.E(new SessionTask(sessionImpl, controller, str, params, (byte) 4));
    }
}
