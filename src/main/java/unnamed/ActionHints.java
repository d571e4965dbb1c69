/*
 * Forwards hint integers to a notification action builder, and merges text-change bits taken from
 * a semantics node's config into an accessibility event.
 */
package unnamed;

import android.app.Notification;
import android.view.accessibility.AccessibilityEvent;

public abstract class ActionHints {
    public static void applyEmphasisHint(Notification.Action.Builder builder, int i) {
        builder.setEmphasisHint(i);
    }

    public static final void addTextChangeTypes(SemanticsOwnerNode semanticsNode, AccessibilityEvent event) {
        SemanticsState config = semanticsNode.config;
        TextChangeFlags oldText = (TextChangeFlags) BindingExtensions.getOrNull(config, SemanticsKeyDefaults.textChangeKey);
        TextRangeUtils oldSelection = (TextRangeUtils) BindingExtensions.getOrNull(config, SemanticsKeyDefaults.selectionKey);
        // Bit 1 is set when a selection entry exists, bit 4 for secondaryChange and bit 2 for
        // primaryChange. For example, a selection plus a primary change gives 3.
        int flags = 0;
        if (oldSelection != null) flags = 1;
        if (oldText != null && oldText.secondaryChange) flags |= 4;
        if (oldText != null && oldText.primaryChange) flags |= 2;
        // ORing with the event's current value keeps any change types already set on it.
        event.setTextChangeTypes(flags | event.getTextChangeTypes());
    }

    public static void applyStyleHint(Notification.Action.Builder builder, int i) {
        builder.setStyleHint(i);
    }
}
