/*
 * Session implementation whose platform MediaSession is built by MediaSessionApi21.create from the
 * context, tag and bundle. The constructor hands all four arguments, including the versioned
 * parcelable, to the base class.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

import androidx.versionedparcelable.VersionedParcelable;

public final class MediaSessionImplApi21 extends MediaSessionImplBase {
    @Override
    public final MediaSession createMediaSession(final Context context, final String tag, final Bundle bundle) {
        return MediaSessionApi21.create(context, tag, bundle);
    }

    public MediaSessionImplApi21(final Context context, final String tag, final VersionedParcelable parcelable, final Bundle bundle) {
        super(context, tag, parcelable, bundle);
    }
}
