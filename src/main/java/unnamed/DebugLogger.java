/*
 * Static helpers that write to Android's Log at debug or error level unless the mode is None. The
 * mode is fixed to LogOnly, so every call logs.
 */
package unnamed;

import android.util.Log;

import com.ooyala.android.util.DebugMode$Mode;

public abstract class DebugLogger {
    /**
     * Final and never None, so the checks below always pass.
     */
    public static final DebugMode$Mode debugMode = DebugMode$Mode.LogOnly;

    public static void logDebug(String tag, String message) {
        if (debugMode != DebugMode$Mode.None) {
            Log.d(tag, message);
        }
    }

    public static void logError(String tag, String message) {
        if (debugMode != DebugMode$Mode.None) {
            Log.e(tag, message);
        }
    }

    public static void logErrorWithException(String tag, String message, Exception exception) {
        if (debugMode != DebugMode$Mode.None) {
            Log.e(tag, message, exception);
        }
    }
}
