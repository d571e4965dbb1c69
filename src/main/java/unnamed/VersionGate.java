/*
 * Records once, at class load, whether the device runs API 34 or later.
 */
package unnamed;

import android.os.Build;

public abstract class VersionGate {

    public static final boolean isApi34OrLater;

    static {
        isApi34OrLater = Build.VERSION.SDK_INT >= 34;
    }
}
