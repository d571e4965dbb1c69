/*
 * Caches once, at class load, whether SDK_INT is at least 27.
 */
package unnamed;

import android.os.Build;

public abstract class SdkChecks {

    public static final boolean isAtLeastApi27 = Build.VERSION.SDK_INT >= 27;
}
