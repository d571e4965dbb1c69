/*
 * Receives a LayoutNode through w0 and stores it in the scroll state given at construction, with
 * kind choosing which concrete state type and field receive it.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.ui.layout.RemeasurementModifier;
import androidx.compose.ui.node.LayoutNode;

public final class LayoutNodeSetter implements RemeasurementModifier {
    public final ScrollableState scrollState;
    public final byte kind;

    public LayoutNodeSetter(ScrollableState scrollableState, byte kind) {
        this.kind = kind;
        this.scrollState = scrollableState;
    }

    @Override // androidx.compose.ui.layout.RemeasurementModifier
    public final void w0(LayoutNode layoutNode) {
        byte kind = this.kind;
        ScrollableState scrollableState = this.scrollState;
        // Kinds 0 and 1 each pick one type, and any other value takes the default branch; a kind
        // that does not match the state's real class throws ClassCastException.
        switch (kind) {
            case 0:
                ((androidx.compose.foundation.lazy.grid.b) scrollableState).j = layoutNode;
                break;
            case 1:
                ((androidx.compose.foundation.lazy.b) scrollableState).l = layoutNode;
                break;
            default:
                ((androidx.compose.foundation.pager.d) scrollableState).w.setValue(layoutNode);
                break;
        }
    }
}
