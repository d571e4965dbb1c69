/*
 * Pairs a framework MediaRouter route with its string id, and has a mutable callback field that
 * starts as null.
 */
package unnamed;

import android.media.MediaRouter;

public final class MediaRouteHolder {
    public final MediaRouter.RouteInfo route;
    public final String routeId;
    public RouteCallback callback;

    public MediaRouteHolder(MediaRouter.RouteInfo routeInfo, String descriptor) {
        this.route = routeInfo;
        this.routeId = descriptor;
    }
}
