/*
 * Lifecycle observer that sends every state change to a static handler on ResultRegistry, together
 * with a stored registry, key, result callback and contract.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCallbackObserver implements LifecycleEventObserver {
  public final ResultRegistry host;
  public final String key;
  public final ActivityResultCallback callback;
  public final ResultContract contract;

  public LifecycleCallbackObserver(ResultRegistry host, String str, ActivityResultCallback activityResultCallback, ResultContract activityResultContract) {
    this.host = host;
    this.key = str;
    this.callback = activityResultCallback;
    this.contract = activityResultContract;
  }

  @Override // androidx.lifecycle.LifecycleEventObserver, androidx.lifecycle.LifecycleObserver
  public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    // No work happens here. The object only carries the four captured values, so the handler can
    // act for this key as the owner's lifecycle moves.
    ResultRegistry.handleLifecycleEvent(this.host, this.key, this.callback, this.contract, lifecycleOwner, event);
  }
}
