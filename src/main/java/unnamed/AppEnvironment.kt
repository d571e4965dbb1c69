/*
 * Gathers identifying facts about the running app once, at construction, from the given Context,
 * PackageManager and AppDetails: package name, label, process name, channel, version name and
 * installer package. Each value is set in a property initializer. The process-name and installer
 * lookups turn any exception into null.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

class AppEnvironment(
    context: Context,
    val packageManager: PackageManager?,
    val appDetails: AppDetails,
    val activityManager: ActivityManager?,
    val config: EnvironmentConfig
) {

    companion object

    val packageName: String = context.packageName
    val appLabel: String? = appDetails.applicationInfo?.let { info ->
        packageManager?.getApplicationLabel(info)?.toString()
    }
    /**
     * SDK 28 and up use the public call. Older versions reach ActivityThread by reflection. Any
     * failure, including a result that is not a String, becomes null through getOrNull.
     */
    val processName: String? = runCatching {
        if (Build.VERSION.SDK_INT >= 28) {
            Application.getProcessName()
        } else {
            // Reflection fallback where Application.getProcessName() is unavailable
            Class.forName("android.app.ActivityThread")
                .getDeclaredMethod("currentProcessName")
                .invoke(null) as String
        }
    }.getOrNull()
    val channel = appDetails.channel
    /**
     * Prefers the build info's version name and falls back to the package info's. The result is
     * null when both are missing.
     */
    val versionName = appDetails.buildInfo.versionName() ?: appDetails.packageInfo?.versionName
    /**
     * Yields null when packageManager is null, or when either lookup throws an Exception.
     */
    val installerPackageName: String? = with(packageManager) {
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                this?.getInstallSourceInfo(packageName)?.installingPackageName
            } else {
                @Suppress("DEPRECATION")
                this?.getInstallerPackageName(packageName)
            }
        } catch (e: Exception) {
            null
        }
    }
}
