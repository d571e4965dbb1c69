/*
 * Collects the settings of a bubble and turns them into a BubbleData. A builder starts from a
 * shortcut id, from a pending intent with an icon, or empty through the deprecated constructor;
 * height, delete intent and flags are then set on the public fields or through setFlag. build
 * checks that the settings can describe a bubble and copies every field into a new BubbleData, so
 * reassigning a builder field later does not change a built instance.
 */
package unnamed;

import android.app.PendingIntent;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

public final class BubbleMetadataBuilder {
    public int desiredHeight;
    public int desiredHeightResId;
    public PendingIntent deleteIntent;
    public int flags;
    public PendingIntent intent;
    public IconCompat icon;
    public String shortcutId;

    @Deprecated
    public BubbleMetadataBuilder() {
    }

    /**
     * TextUtils.isEmpty treats null and an empty string alike; either one is reported and then
     * thrown, so no builder is returned.
     */
    public BubbleMetadataBuilder(String shortcutId) {
        if (!TextUtils.isEmpty(shortcutId)) {
            this.shortcutId = shortcutId;
            return;
        }
        ErrorReporter3.report("Bubble requires a non-null shortcut id");
        throw null;
    }

    /**
     * The intent is checked before the icon, so when both are null only the pending-intent message
     * is reported.
     */
    public BubbleMetadataBuilder(PendingIntent pendingIntent, IconCompat iconCompat) {
        if (pendingIntent == null) {
            ErrorReporter3.report("Bubble requires non-null pending intent");
            throw null;
        } else if (iconCompat != null) {
            this.intent = pendingIntent;
            this.icon = iconCompat;
        } else {
            ErrorReporter3.report("Bubbles require non-null icon");
            throw null;
        }
    }

    public final BubbleData build() {
        PendingIntent pendingIntent = this.intent;
        String shortcut = this.shortcutId;
        // One of shortcut or intent is required. On failure the error is reported and null is
        // returned instead of throwing.
        if (shortcut == null && pendingIntent == null) {
            ErrorReporter3.report("Must supply pending intent or shortcut to bubble");
            return null;
        }
        IconCompat iconCompat = this.icon;
        // A shortcut alone is enough; an intent without a shortcut also needs an icon. Example:
        // intent set with icon and shortcut null passes the first check, fails here and returns
        // null.
        if (shortcut != null || iconCompat != null) {
            PendingIntent pendingDeleteIntent = this.deleteIntent;
            int height = this.desiredHeight;
            int heightResId = this.desiredHeightResId;
            int currentFlags = this.flags;
            BubbleData metadata = new BubbleData();
            metadata.intent = pendingIntent;
            metadata.icon = iconCompat;
            metadata.desiredHeight = height;
            metadata.desiredHeightResId = heightResId;
            metadata.deleteIntent = pendingDeleteIntent;
            metadata.shortcutId = shortcut;
            metadata.flags = currentFlags;
            return metadata;
        }
        ErrorReporter3.report("Must supply an icon or shortcut for the bubble");
        return null;
    }

    /**
     * Turns the given bits on or off while leaving the others alone. Example: flags 5 with flag 1
     * disabled gives (1 ^ -1) & 5, which is 4.
     */
    public final void setFlag(int flag, boolean enable) {
        int updated;
        int current = this.flags;
        if (enable) {
            updated = current | flag;
        } else {
            updated = (flag ^ -1) & current;
        }
        this.flags = updated;
    }
}
