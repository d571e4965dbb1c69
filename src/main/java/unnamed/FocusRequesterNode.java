/*
 * A modifier node that links itself to a focus requester: o2 passes this node to g on the
 * requester's a, and p2 passes it to s. Because requester can be reassigned, p2 uses whichever
 * requester is current at that time.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequesterModifierNode;

public final class FocusRequesterNode extends Modifier.Node implements FocusRequesterModifierNode {
    public androidx.compose.ui.focus.d requester;

    public FocusRequesterNode(androidx.compose.ui.focus.d requester) {
        this.requester = requester;
    }

    @Override
    public final void o2() {
        androidx.compose.ui.focus.d focusRequester = this.requester;
        focusRequester.a.g(this);
    }

    @Override
    public final void p2() {
        androidx.compose.ui.focus.d focusRequester = this.requester;
        focusRequester.a.s(this);
    }
}
