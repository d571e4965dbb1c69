/*
 * Cast session listener whose type byte decides what the target object is and which events have an
 * effect. For type 1 the target is a SessionController, and every event is relayed to a snapshot
 * of its listeners. onSessionEnded first lets the controller handle the end and tells its proxy.
 * For type 0 only onSessionReset acts, resetting a CastContextHolder and then calling its
 * notifier.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.cast.framework.zzav;

import java.util.HashSet;

public final class MultiplexingSessionCallback extends CastListener {
    public final byte type;
    public final Object target;

    public MultiplexingSessionCallback(byte type, Object target) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public void onSessionStarting(int sessionId) {
        switch (type) {
            case 1:
                SessionController session = (SessionController) target;
                // Looping over a HashSet copy keeps the loop apart from listeners added or removed
                // by a callback. Delivery order follows the set's hashing, not registration order.
                for (CastListener callback : new HashSet<CastListener>(session.getListeners())) {
                    callback.onSessionStarting(sessionId);
                }
        }

    }


    @Override
    public void onSessionEnded(int sessionId) {
        switch (type) {
            case 1:
                SessionController session = (SessionController) target;
                // The controller's own handling runs first, then the remote proxy, then the
                // listeners.
                session.handleSessionEnded(sessionId);
                zzav client = session.proxy;
                // With no proxy the remote call is skipped. A RemoteException from it is only
                // logged, so the listener loop still runs.
                if (client != null) {
                    try {
                        client.G2(sessionId);
                    } catch (RemoteException e) {
                        CastLogging.LOGGER.logError(e, "Unable to call %s on %s.", "notifySessionEnded", "zzav");
                    }
                }
                for (CastListener callback : new HashSet<CastListener>(session.getListeners())) {
                    callback.onSessionEnded(sessionId);
                }
            // Case 1 falls through to here after its loop and just returns; other type values do
            // nothing.
            case 0:
                return;
        }
    }

    @Override
    public void onMetadataChanged(CastMetadata metadata) {
        switch (type) {
            case 1:
                SessionController session = (SessionController) target;
                for (CastListener callback : new HashSet<CastListener>(session.getListeners())) {
                    callback.onMetadataChanged(metadata);
                }
        }
    }

    @Override
    public void onSessionResumed() {
        switch (type) {
            case 1:
                SessionController session = (SessionController) target;
                for (CastListener callback : new HashSet<CastListener>(session.getListeners())) {
                    callback.onSessionResumed();
                }
        }
    }

    @Override
    public void onSessionSuspended(int reason) {
        switch (type) {
            case 1:
                SessionController session = (SessionController) target;
                for (CastListener callback : new HashSet<CastListener>(session.getListeners())) {
                    callback.onSessionSuspended(reason);
                }

        }
    }

    @Override
    public final void onSessionReset() {
        switch (type) {
            case 0:
                CastContextHolder castContext = (CastContextHolder) target;
                // The context is reset before the notifier is called.
                castContext.resetSession();
                castContext.notifier.notifyReset();
                break;

            // Unlike the other callbacks, which act only on type 1, this branch treats every type
            // except 0 as a SessionController; a target of another class fails the cast.
            default:
                SessionController session = (SessionController) target;
                for (final CastListener callback : new HashSet<CastListener>(session.getListeners())) {
                    callback.onSessionReset();
                }
                break;
        }
    }
}
