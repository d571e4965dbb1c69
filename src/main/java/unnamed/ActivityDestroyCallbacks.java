/*
 * Watches the application-wide activity lifecycle for the destruction of one specific Activity,
 * captured at construction. Only onActivityDestroyed does anything; it calls the listener's
 * onDestroyed when the destroyed activity is that same instance, and every other callback is
 * empty.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityDestroyCallbacks implements Application.ActivityLifecycleCallbacks {

    public final Activity activity;

    public final ActivityLifecycleWatcher.DestroyListener destroyListener;

    public ActivityDestroyCallbacks(Activity activity, ActivityLifecycleWatcher.DestroyListener destroyListener) {
        this.activity = activity;
        this.destroyListener = destroyListener;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Compared by identity, not equals, so a different instance of the same Activity class,
        // such as one recreated later, never triggers the listener.
        if (activity == this.activity) {
            this.destroyListener.onDestroyed();
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
