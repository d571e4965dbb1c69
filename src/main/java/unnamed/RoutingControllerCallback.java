/*
 * Adapts MediaRouter2 controller callbacks by passing each updated RoutingController to the
 * provider's j method.
 */
package unnamed;

import android.media.MediaRouter2;

public final class RoutingControllerCallback extends MediaRouter2.ControllerCallback {
    public final androidx.mediarouter.media.i provider;

    public RoutingControllerCallback(androidx.mediarouter.media.i provider) {
        this.provider = provider;
    }

    /**
     * Only updates are forwarded; other callbacks keep the platform's default behaviour.
     */
    public final void onControllerUpdated(MediaRouter2.RoutingController routingController) {
        this.provider.j(routingController);
    }
}
