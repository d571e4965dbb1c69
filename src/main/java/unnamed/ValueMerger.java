/*
 * Merges two LabeledActions field by field, keeping the first one's label and action when they are
 * non-null and otherwise taking the second's. The first may be null, but the second is read
 * whenever a field of the first is missing.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function2;

public final class ValueMerger implements Function2 {

    public static final ValueMerger INSTANCE = new ValueMerger();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LabeledAction first = (LabeledAction) obj;
        LabeledAction second = (LabeledAction) obj2;
        String label = first != null ? first.label : null;
        if (label == null) {
            label = second.label;
        }
        Function action = first != null ? first.action : null;
        if (action == null) {
            action = second.action;
        }
        // Example: first with label "A" and no action, second with label "B" and action f, gives
        // label "A" with action f.
        return new LabeledAction(label, action);
    }
}
