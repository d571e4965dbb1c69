/*
 * Passes framework volume requests for a route on to that route's controller, which
 * androidx.mediarouter.media.z.m looks up. Set requests go to setVolume and update requests to
 * updateVolume with the same value. When the lookup returns null, the request is dropped.
 */
package unnamed;

import android.media.MediaRouter;

public final class MediaRouteVolumeForwarder extends MediaRouter.VolumeCallback {
    @Override
    public final void onVolumeSetRequest(MediaRouter.RouteInfo routeInfo, int i) {
        RouteController m = androidx.mediarouter.media.z.m(routeInfo);
        if (m != null) {
            m.controller.setVolume(i);
        }
    }

    @Override
    public final void onVolumeUpdateRequest(MediaRouter.RouteInfo routeInfo, int i) {
        RouteController m = androidx.mediarouter.media.z.m(routeInfo);
        if (m != null) {
            m.controller.updateVolume(i);
        }
    }
}
