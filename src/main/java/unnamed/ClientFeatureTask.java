/*
 * Unregisters the listener stored under a MediaItemRef key on a ClientConnection. The feature
 * queries only look the key up. execute removes the registration, issues its unregister remote
 * call with the connection's client and this task's callback, and then clears the held listener.
 * If nothing is registered under the key, the callback receives false.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public final class ClientFeatureTask extends ClientTask {
    public final MediaItemRef key;

    public ClientFeatureTask(MediaItemRef mediaItemRef, ResultCallback2 resultCallback2) {
        super(4, resultCallback2);
        this.key = mediaItemRef;
    }

    @Override
    public final void trackResult(ResultTracker tracker, boolean z) {
    }

    @Override
    public final ApiFeature[] getRequiredFeatures(ClientConnection connection) {
        ListenerRegistration registration = (ListenerRegistration) connection.getListeners().get(this.key);
        if (registration == null) {
            // No registration for the key means no required features are reported.
            return null;
        }
        return registration.config.features;
    }

    @Override
    public final boolean shouldResolveFeatures(ClientConnection connection) {
        ListenerRegistration registration = (ListenerRegistration) connection.getListeners().get(this.key);
        if (registration != null) {
            return true;
        }
        return false;
    }

    @Override
    public final void execute(ClientConnection connection) {
        // Removing rather than reading means a repeated execute for the same key finds nothing and
        // reports false.
        ListenerRegistration registration = (ListenerRegistration) connection.getListeners().remove(this.key);
        if (registration != null) {
            Api.Client client = connection.client;
            ResultCallback2 resultCallback2 = this.callback;
            ((UnregisterCall) registration.scheduler).method.remoteCall.accept(client, resultCallback2);
            // The listener is cleared only after the unregister call has been issued.
            registration.config.holder.listener = null;
            return;
        }
        this.callback.setResult(Boolean.FALSE);
    }
}
