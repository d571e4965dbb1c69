/*
 * Holds an action string, a display name and an icon resource id, and refuses to build unless all
 * three are present.
 */
package unnamed;

import android.text.TextUtils;

public final class CustomAction {
    public final String action;
    public final CharSequence name;
    public final int iconResId;

    public CustomAction(String action, CharSequence name, int iconResId) {
        // TextUtils.isEmpty treats both null and "" as missing, so either value fails this check.
        if (TextUtils.isEmpty(action)) {
            ErrorReporter3.fail("You must specify an action to build a CustomAction");
            throw null;
        }
        if (TextUtils.isEmpty(name)) {
            ErrorReporter3.fail("You must specify a name to build a CustomAction");
            throw null;
        }
        // A resource id of 0 counts as missing.
        if (iconResId == 0) {
            ErrorReporter3.fail("You must specify an icon resource id to build a CustomAction");
            throw null;
        }
        this.action = action;
        this.name = name;
        this.iconResId = iconResId;
    }
}
