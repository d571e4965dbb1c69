/*
 * Session subclass that reports the current controller as platform RemoteUserInfo, read from the
 * inherited session a and wrapped in RemoteUserInfoWrapper. The user info passed to c is ignored.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSessionManager;
import android.os.Bundle;

public class LegacyMediaSession extends androidx.media3.session.legacy.s0 {
    @Override
    public final RemoteUserInfoWrapper b() {
        // The platform returns the controller for the callback now running on the session.
        MediaSessionManager.RemoteUserInfo currentControllerInfo = a.getCurrentControllerInfo();
        return new RemoteUserInfoWrapper(currentControllerInfo);
    }

    @Override
    public final void c(RemoteUserInfoWrapper userInfo) {
        // Intentionally empty.
    }

    public LegacyMediaSession(Context context, String str, String str2, Bundle bundle) {
        super(context, str, str2, bundle);
    }
}
