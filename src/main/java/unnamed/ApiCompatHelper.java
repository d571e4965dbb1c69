/*
 * Wraps single Android framework calls for window insets, notification channels, accessibility,
 * text input, content capture and media routing in static methods that pass their arguments
 * straight through. None of them holds state or checks its inputs. Most add nothing beyond a fixed
 * constant argument. setFitsSystemWindowsFlag is the exception: it also edits the decor view's
 * system UI flags before delegating.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Insets;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.media.MediaRouter2;
import android.net.Uri;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

public abstract class ApiCompatHelper {
    public static void setDecorFitsSystemWindows(Window window, boolean z) {
        window.setDecorFitsSystemWindows(z);
    }

    public static void setFitsSystemWindowsFlag(Window window, boolean z) {
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // -257 equals ~256, so true clears bit 256 and false sets it, and only then does
        // setDecorFitsSystemWindows run; e.g. visibility 0x300 with true becomes 0x200, and 0x200
        // with false becomes 0x300.
        decorView.setSystemUiVisibility(z ? systemUiVisibility & (-257) : systemUiVisibility | 256);
        window.setDecorFitsSystemWindows(z);
    }

    public static final boolean isShowingLayoutBounds(View view) {
        return view.isShowingLayoutBounds();
    }

    public static Icon createAdaptiveIcon(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }

    public static void setConversationId(NotificationChannel channel, String str, String conversationId) {
        channel.setConversationId(str, conversationId);
    }

    public static void markConversationImportant(NotificationChannel channel) {
        channel.isImportantConversation();
    }

    public static String getConversationId(NotificationChannel channel) {
        return channel.getConversationId();
    }

    public static String getParentChannelId(NotificationChannel channel) {
        return channel.getParentChannelId();
    }

    public static NotificationChannel getNotificationChannel(NotificationManager notificationManager, String str, String conversationId) {
        return notificationManager.getNotificationChannel(str, conversationId);
    }

    public static String getParentChannelIdSafe(NotificationChannel channel) {
        return channel.getParentChannelId();
    }

    public static void setImportantForContentCapture(View view) {
        // Always passes the fixed mode 1; callers cannot choose another value through this helper.
        view.setImportantForContentCapture(1);
    }

    public static void setInitialSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
        // Passes 0 as the sub-text start, so the given text is treated as beginning at offset 0 of
        // the editor's content.
        editorInfo.setInitialSurroundingSubText(charSequence, 0);
    }

    /**
     * Arguments follow the platform constructor order: safe insets, then the four bounding
     * rectangles, then the waterfall insets.
     */
    public static DisplayCutout createDisplayCutout(Insets insets, Rect rect, Rect rect2, Rect rect3, Rect rect4, Insets insets2) {
        return new DisplayCutout(insets, rect, rect2, rect3, rect4, insets2);
    }

    public static Insets getWaterfallInsets(DisplayCutout displayCutout) {
        return displayCutout.getWaterfallInsets();
    }

    public static CharSequence getStateDescription(AccessibilityNodeInfo info) {
        return info.getStateDescription();
    }

    public static void setStateDescription(AccessibilityNodeInfo info, CharSequence charSequence) {
        info.setStateDescription(charSequence);
    }

    public static String getAttributionTag(Context context) {
        return context.getAttributionTag();
    }

    public static MediaRouter2 getMediaRouter(Context context) {
        return MediaRouter2.getInstance(context);
    }
}
