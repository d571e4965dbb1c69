package com.global.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The app's version and the device it runs on. Written in Java so callers may use either property
 * or getter syntax.
 */
public class VersionUtils {

    /** [version] is the version name, [pvn] the version code. */
    public static final class VersionInfo {
        private final String version;
        private final long pvn;

        public VersionInfo(String version, long pvn) {
            this.version = version;
            this.pvn = pvn;
        }

        public String getVersion() {
            return version;
        }

        public long getPvn() {
            return pvn;
        }
    }

    private final Context context;

    public VersionUtils(Context context) {
        this.context = context;
    }

    public static VersionInfo createVersionInfo(Context context) {
        PackageInfo info = packageInfo(context);
        if (info == null) return new VersionInfo("", 0L);
        return new VersionInfo(info.versionName != null ? info.versionName : "",
                Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode);
    }

    public String getVersionName() {
        return createVersionInfo(context).getVersion();
    }

    /** E.g. "Android 14". */
    public String getOsInfo() {
        return "Android " + Build.VERSION.RELEASE;
    }

    /** Manufacturer and model, e.g. "Google Pixel 8". */
    public String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
