/*
 * Holds a view and a map of captured values. Equality compares the view by identity and the map by
 * contents, and ignores targets.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TransitionValues {
    public View view;
    public final Map<String, Object> values = new HashMap();
    public final ArrayList targets = new ArrayList<>();

    @Deprecated
    public TransitionValues() {
    }

    /**
     * The no-argument constructor leaves view null; hashCode then throws NullPointerException
     * because it dereferences view, and so does toString, which calls hashCode.
     */
    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TransitionValues)) {
            return false;
        }
        TransitionValues transitionValues = (TransitionValues) obj;
        return this.view == transitionValues.view && this.values.equals(transitionValues.values);
    }

    @Override
    public final int hashCode() {
        return (this.view.hashCode() * 31) + this.values.hashCode();
    }

    @Override
    public final String toString() {
        String buildConcat = ConcatHelpers.buildConcat("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n", "    view = ").append(this.view).append("\n").toString().concat("    values:");
        for (String str : this.values.keySet()) {
            // Each entry adds an indented "key: value" line, in the map's iteration order.
            buildConcat = buildConcat + "    " + str + ": " + this.values.get(str) + "\n";
        }
        return buildConcat;
    }
}
