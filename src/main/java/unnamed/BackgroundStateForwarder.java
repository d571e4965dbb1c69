/*
 * Passes background-state changes from the Play services background detector on to the
 * GoogleApiManager's handler as messages.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.common.api.internal.BackgroundDetector$BackgroundStateChangeListener;

public final class BackgroundStateForwarder implements BackgroundDetector$BackgroundStateChangeListener {
    public final GoogleApiManager manager;

    public BackgroundStateForwarder(GoogleApiManager googleApiManager) {
        this.manager = googleApiManager;
    }

    @Override // com.google.android.gms.common.api.internal.BackgroundDetector$BackgroundStateChangeListener
    public final void a(boolean z) {
        Boolean value = Boolean.valueOf(z);
        Handler handler = this.manager.handler;
        // The flag is boxed so it can travel as the message's obj, and it is posted with what set
        // to 1, so it is handled on the handler's thread and not on the caller's.
        handler.sendMessage(handler.obtainMessage(1, value));
    }
}
