/*
 * Static helpers, each forwarding its arguments to one Android platform call from newer API
 * levels. They cover typed Bundle and Intent lookups, package info with PackageInfoFlags,
 * DisplayCutout building, back-callback registration, editor bounds for CursorAnchorInfo and
 * line-break configuration. No method keeps state, so calls can come in any order. The class names
 * these platform types directly, so a method may only be reached on a platform that provides the
 * API it uses. The two back-callback methods share one rule: the object unregistered must be the
 * one registered earlier on the dispatcher found from the owner.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Insets;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.StaticLayout;
import android.view.DisplayCutout;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.global.videos.domain.VideoPlayerArgs;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class AndroidCompat {
    /**
     * Safe and waterfall insets are always set. Each bounding rectangle and the cutout path is
     * applied only when non-null. For example, passing only rect1 gives a cutout with just a top
     * bounding rectangle.
     */
    public static DisplayCutout buildDisplayCutout(Insets insets, Rect rect, Rect rect1, Rect rect2, Rect rect3, Insets insets2, Path path) {
        DisplayCutout.Builder builder2 = new DisplayCutout.Builder().setSafeInsets(insets).setWaterfallInsets(insets2);
        if (rect != null) {
            builder2.setBoundingRectLeft(rect);
        }

        if (rect1 != null) {
            builder2.setBoundingRectTop(rect1);
        }

        if (rect2 != null) {
            builder2.setBoundingRectRight(rect2);
        }

        if (rect3 != null) {
            builder2.setBoundingRectBottom(rect3);
        }

        if (path != null) {
            builder2.setCutoutPath(path);
        }

        return builder2.build();
    }

    public static PackageInfo getAppPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // A flags value of 0 asks for the basic PackageInfo with no optional sections.
        // NameNotFoundException propagates to the caller instead of being caught here.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static Object getParcelableFromBundle(Bundle bundle, String str, Class clazz) {
        // The typed lookup returns null when the key is absent or the stored value is not of
        // clazz.
        return bundle.getParcelable(str, clazz);
    }

    public static ArrayList getParcelableArrayListFromBundle(Bundle bundle, String str, Class clazz) {
        return bundle.getParcelableArrayList(str, clazz);
    }

    public static Object getIdentityPendingIntent(Intent intent) {
        // Reads the PendingIntent stored under one fixed extra key, giving null if the intent has
        // no such extra.
        return intent.getParcelableExtra("com.global.android.EXTRA_IDENTITY", PendingIntent.class);
    }

    public static Serializable getVideoPlayerArgsFromBundle(Bundle bundle, String str) {
        // The key varies, but the expected class is always VideoPlayerArgs.
        return bundle.getSerializable(str, VideoPlayerArgs.class);
    }

    public static Serializable getSerializableExtraCompat(Intent intent, String str, Class clazz) {
        return intent.getSerializableExtra(str, clazz);
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static final void registerBackCallback(BackDispatcherOwner backDispatcherOwner, Object obj) {
        // Anything that is not an OnBackInvokedCallback is ignored without error.
        if (obj instanceof OnBackInvokedCallback) {
            OnBackInvokedDispatcher onBackInvokedDispatcherOnBackInvokedDispatcher = backDispatcherOwner.findOnBackInvokedDispatcher();
            if (onBackInvokedDispatcherOnBackInvokedDispatcher != null) {
                // 1000000 is the platform's overlay priority, so this callback is offered back
                // events before callbacks registered at default priority. When the owner has no
                // dispatcher, nothing is registered.
                onBackInvokedDispatcherOnBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) obj);
            }
        }
    }

    public static final void unregisterBackCallback(BackDispatcherOwner backDispatcherOwner, BackCallbackHandle backCallbackHandle) {
        // A null handle is a no-op. Otherwise the handle itself is passed as the callback to
        // remove, so it has to be the object registered earlier.
        if (backCallbackHandle != null) {
            OnBackInvokedDispatcher onBackInvokedDispatcherOnBackInvokedDispatcher = backDispatcherOwner.findOnBackInvokedDispatcher();
            if (onBackInvokedDispatcherOnBackInvokedDispatcher != null) {
                onBackInvokedDispatcherOnBackInvokedDispatcher.unregisterOnBackInvokedCallback(backCallbackHandle);
            }
        }
    }

    /**
     * Editor and handwriting bounds get the same rectangle, converted from actionModeOptions. The
     * built info replaces any editor bounds already set on this builder.
     */
    public static final void applyEditorBoundsInfo(CursorAnchorInfo.Builder builder, ActionModeOptions actionModeOptions) {
        builder.setEditorBoundsInfo(EditorBoundsInfoBuilderFactory.newBuilder().setEditorBounds(InteropUtils.toRectF(actionModeOptions)).setHandwritingBounds(InteropUtils.toRectF(actionModeOptions)).build());
    }

    /**
     * Builds exactly the same bounds info as applyEditorBoundsInfo.
     */
    public static final void applyHandwritingBoundsInfo(CursorAnchorInfo.Builder builder, ActionModeOptions actionModeOptions) {
        builder.setEditorBoundsInfo(EditorBoundsInfoBuilderFactory.newBuilder().setEditorBounds(InteropUtils.toRectF(actionModeOptions)).setHandwritingBounds(InteropUtils.toRectF(actionModeOptions)).build());
    }

    /**
     * i becomes the line-break style and i2 the word style, both passed to LineBreakConfig without
     * checks.
     */
    public static final void setLineBreakConfig(StaticLayout.Builder builder, int i, int i2) {
        builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(i).setLineBreakWordStyle(i2).build());
    }
}
