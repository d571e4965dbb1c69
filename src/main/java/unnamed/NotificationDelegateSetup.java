/*
 * A Runnable that configures the app's notification delegate and then completes taskSource with
 * null. It changes anything only when the calling binder UID equals the app's own UID, and
 * otherwise just logs an error. When allowed, it sets proxy_notification_initialized in SdkUtils'
 * shared preferences and then either enables the proxy or, when asked to disable, turns it off.
 * The result is set in a finally block, so waiters are released even if a step throws.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

public final class NotificationDelegateSetup implements Runnable {
    public final Context context;
    public final boolean delegateEnabled;
    public final ResultCallback2 taskSource;

    public NotificationDelegateSetup(Context context, boolean delegateEnabled, ResultCallback2 taskSource) {
        this.context = context;
        this.delegateEnabled = delegateEnabled;
        this.taskSource = taskSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.context;
        ResultCallback2 taskSource = this.taskSource;
        try {
            // Outside an incoming binder call, Binder.getCallingUid returns this process's own
            // UID, so a direct local run passes the check.
            if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
            } else {
                SharedPreferences sharedPrefs = SdkUtils.getSharedPrefs(context);
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putBoolean("proxy_notification_initialized", true);
                // The flag is applied before the delegate is touched, so it stays recorded even if
                // a NotificationManager call throws afterwards.
                editor.apply();
                NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                // When disabling, the proxy is turned off only if the current delegate is
                // com.google.android.gms. A delegate belonging to any other package is left alone.
                boolean enabled = this.delegateEnabled;
                if (enabled) {
                    ApiCompat.enableNotificationProxy(notificationManager);
                } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                    ApiCompat.disableNotificationProxy(notificationManager);
                }
            }
        }
        finally {
            taskSource.setResult(null);
        }
    }
}
