/*
 * Wraps an Activity and a variant code into a no-argument Kotlin function, so one class can stand
 * in for several callbacks. invoke switches on the code fixed at construction and passes the
 * stored activity to a static helper on the Braze lifecycle callback listener or the in-app
 * message manager.
 */
package unnamed;

import android.app.Activity;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class ActivityLifecycleSupplier implements Function0 {
    public final byte variant;
    public final Activity activity;
    public ActivityLifecycleSupplier(Activity activity, byte variant) {
        this.variant = variant;
        this.activity = activity;
    }
    @Override
    public final Object invoke() {
        byte variant = this.variant;
        Activity activity = this.activity;
        switch (variant) {
            case 0:
                return BrazeActivityLifecycleCallbackListener.b(activity);
            case 1:
                return BrazeActivityLifecycleCallbackListener.e(activity);
            case 2:
                return BrazeActivityLifecycleCallbackListener.d(activity);
            case 3:
                return BrazeActivityLifecycleCallbackListener.j(activity);
            case 4:
                return BrazeActivityLifecycleCallbackListener.f(activity);
            case 5:
                return BrazeInAppMessageManager.d0(activity);
            case 6:
                return BrazeInAppMessageManager.Q(activity);
            case 7:
                return BrazeInAppMessageManager.J(activity);
            default:
                // Every code other than 0 to 7 lands here. It answers false only when an activity
                // is present and is being recreated for a configuration change, and true
                // otherwise, including when the activity is null.
                if (activity != null && activity.isChangingConfigurations()) {
                    return false;
                }
                return true;
        }
    }
}
