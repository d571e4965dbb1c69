/*
 * Applies a platform MediaStyle to a notification builder. The style is linked to the platform
 * session token reached through the holder, and it shows the compact-view action indexes when any
 * are set. The session token's bundle is added to the notification extras under
 * "androidx.media3.session".
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;

public class MediaStyleApplier extends NotificationStyle {

    /**
     * Indexes of notification actions to show in compact view; when null, no compact-view set is
     * applied.
     */
    public int[] compactViewActions;

    public final MediaSessionHolder mediaSession;

    public MediaStyleApplier(final MediaSessionHolder mediaSession) {
        this.mediaSession = mediaSession;
    }

    @Override
    public final void apply(final NotificationBuilderWithBuilderAccessor builder) {
        final Notification.MediaStyle mediaStyle = new Notification.MediaStyle();
        final Notification.MediaStyle style = mediaStyle.setMediaSession(this.mediaSession.session.impl.legacyStub.sessionCompat.compatImpl.platformToken);

        final int[] actions = this.compactViewActions;
        if (actions != null) {
            style.setShowActionsInCompactView(actions);
        }

        builder.getBuilder().setStyle(style);
        final Bundle bundle = new Bundle();
        bundle.putBundle("androidx.media3.session", this.mediaSession.session.sessionToken.toBundle());
        builder.getBuilder().addExtras(bundle);
    }
}
