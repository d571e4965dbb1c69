/*
 * Static wrappers around Android 9 (API 28) platform calls: image decoder settings, weighted
 * typefaces, media session caller info, the background restriction check, and synchronous activity
 * start with options. Each wrapped call exists only from API 28 on, so callers must check the
 * device level first.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.ImageDecoder;
import android.graphics.Typeface;
import android.media.session.MediaSessionManager;
import android.os.Bundle;

public abstract class AndroidApi28Helper {

    public static void setHardwareAllocator(ImageDecoder decoder) {
        // The allocator is passed as a raw int constant.
        decoder.setAllocator(3);
    }

    public static void castToImageSource(Object value) {
        // A value that is not an ImageDecoder.Source throws ClassCastException here.
        ImageDecoder.Source source = (ImageDecoder.Source) value;
    }

    public static void setSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(1);
    }

    public static void setMemorySizePolicyZero(ImageDecoder decoder) {
        // The policy is passed as a raw int constant.
        decoder.setMemorySizePolicy(0);
    }

    public static Typeface createTypeface(int weight, boolean italic) {
        // The typeface is derived from Typeface.DEFAULT with the given weight and italic flag.
        return Typeface.create(Typeface.DEFAULT, weight, italic);
    }

    public static void createRemoteUserInfo(int pid, int uid, String packageName) {
        new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static void checkBackgroundRestricted(ActivityManager manager) {
        manager.isBackgroundRestricted();
    }

    public static void startActivitySync(Instrumentation instrumentation, Intent intent, Bundle options) {
        // This call blocks until the started activity is running.
        instrumentation.startActivitySync(intent, options);
    }
}
