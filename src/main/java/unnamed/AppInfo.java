/*
 * Reads the app's display label, package name, version name and version code from the
 * PackageManager so Gson can serialize them under the names name, namespace, version and build. If
 * the package lookup throws NameNotFoundException, the error goes to the reporter and its cause is
 * logged when the SDK log level is 1 or above. In that case every field stays null, because the
 * lookup runs before any temporary is set.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

class AppInfo {
    @SerializedName(value = "name")
    private final String name;

    @SerializedName(value = "namespace")
    private final String nameSpace;

    @SerializedName(value = "version")
    private final String version;

    @SerializedName(value = "build")
    private final String build;

    public AppInfo(Application application) {
        String tempName = null, tempVersion = null, tempBuild = null, tempNameSpace = null;
        PackageManager manager;
        try {
            String packageName = application.getPackageName();
            manager = application.getPackageManager();
            PackageInfo info = manager.getPackageInfo(packageName, 0);
            // API 28 and up expose the full long version code, while older releases only have the
            // int versionCode, so build is a decimal string either way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                tempBuild = Long.toString(info.getLongVersionCode());
            } else {
                tempBuild = Integer.toString(info.versionCode);
            }
            tempName = info.applicationInfo.loadLabel(manager).toString();
            tempNameSpace = packageName;
            tempVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            com.rudderstack.android.sdk.core.g.e(e);
            Throwable cause = e.getCause();
            if (SdkLogger.logLevel >= 1) {
                Log.e("RudderSDK", "Error: ", cause);
            }
        }

        name = tempName;
        version = tempVersion;
        build = tempBuild;
        nameSpace = tempNameSpace;
    }
}
