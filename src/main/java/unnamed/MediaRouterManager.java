/*
 * Wraps the platform MediaRouter2 for a context. register attaches transfer and route callbacks
 * that are delivered through a main-looper handler, and unregister detaches them and drops pending
 * handler work. getDeviceInfo builds device info from the router's current controllers.
 */
package unnamed;

import android.content.Context;
import android.media.MediaRouter2;
import android.media.RouteDiscoveryPreference;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.DeviceInfo;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class MediaRouterManager {
    public final CastContextHolder host;
    public final MediaRouter2 router;
    public final TransferCallback transferCallback;
    public final RouteCallback routeCallback;
    public final Handler handler;

    public MediaRouterManager(CastContextHolder castContextHolder, Context context) {
        this.host = castContextHolder;
        this.router = MediaRouter2.getInstance(context);
        this.transferCallback = new TransferCallback(this);
        this.routeCallback = new RouteCallback();
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final DeviceInfo getDeviceInfo() {
        List<MediaRouter2.RoutingController> controllers = this.router.getControllers();
        // Only exactly two controllers count. Any other count, including one, returns the shared
        // default info.
        if (controllers.size() != 2) {
            return CastContextHolder.DEFAULT_DEVICE_INFO;
        }
        MediaRouter2.RoutingController routingController = controllers.get(1);
        DeviceInfo.a_2 builder = new DeviceInfo.a_2(1);
        builder.c = 20;
        String id = routingController.getId();
        // The check passes when builder.a is nonzero or the id is null, so a non-null id needs
        // builder.a to be set.
        SharedUtils.checkArgumentOnly(builder.a != 0 || id == null);
        builder.d = id;
        return builder.a();
    }

    public final void register() {
        this.router.registerTransferCallback(new ExecutorCallback(this.handler, (byte) 1), this.transferCallback);
        // Route discovery uses an empty feature list with active scan turned off.
        this.router.registerRouteCallback(new ExecutorCallback(this.handler, (byte) 1), this.routeCallback, new RouteDiscoveryPreference.Builder(ImmutableList.of(), false).build());
    }

    public final void unregister() {
        this.router.unregisterTransferCallback(this.transferCallback);
        this.router.unregisterRouteCallback(this.routeCallback);
        // A null token removes every pending callback and message on the handler, so nothing
        // already queued runs after unregistering.
        this.handler.removeCallbacksAndMessages(null);
    }
}
