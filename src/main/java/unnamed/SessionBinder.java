/*
 * Binder subclass whose only addition is a final reference to the session it was constructed with.
 */
package unnamed;

import android.os.Binder;

public final class SessionBinder extends Binder {
    public final androidx.media3.session.a_2 session;

    public SessionBinder(androidx.media3.session.a_2 session) {
        this.session = session;
    }
}
