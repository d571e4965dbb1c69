/*
 * Semantics receiver that records whether any property set on it carries the given Shape instance.
 * Once matched turns true, it stays true.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ShapeMatcher implements SemanticsPropertyReceiver {

    public boolean matched;
    public final Shape shape;

    public ShapeMatcher(Shape shape) {
        this.shape = shape;
    }

    @Override
    public final void d(SemanticsKey semanticsKey, Object value) {
        // The comparison is by reference, so an equal but distinct Shape object does not count as
        // a match.
        if (value == this.shape) {
            this.matched = true;
        }
    }
}
