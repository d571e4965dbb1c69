/*
 * True when the device's SDK level is 28 or higher, fixed once at class load.
 */
package unnamed;

import android.os.Build;

public abstract class BuildVersion {
    public static final boolean isAndroidPOrLater = Build.VERSION.SDK_INT >= 28;
}
