/*
 * Rx cleanup action that detaches both listeners held by a PublishNetworkObservingStrategy: its
 * network callback from the ConnectivityManager and its broadcast receiver from the Context.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import io.reactivex.functions.Action;

public final class NetworkUnregisterAction implements Action {

  public final PublishNetworkObservingStrategy monitor;
  public final ConnectivityManager connectivityManager;
  public final Context context;

  public NetworkUnregisterAction(
      PublishNetworkObservingStrategy networkMonitor,
      ConnectivityManager connectivityManager,
      Context context) {

    this.monitor = networkMonitor;
    this.connectivityManager = connectivityManager;
    this.context = context;
  }

  @Override public final void run() {
    // Each unregister step has its own try, so a failure in the first still lets the receiver be
    // removed; errors are only logged, never rethrown.
    try {
      connectivityManager.unregisterNetworkCallback(monitor.observer);
    } catch (Exception e) {
      Log.e("ReactiveNetwork", "could not unregister network callback", e);
    }
    try {
      context.unregisterReceiver(monitor.handler);
    } catch (Exception e) {
      Log.e("ReactiveNetwork", "could not unregister receiver", e);
    }
  }
}
