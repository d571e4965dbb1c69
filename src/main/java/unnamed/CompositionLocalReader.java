/*
 * Reads a CompositionLocal value for a modifier node from the composition locals held by the
 * layout node the modifier node belongs to.
 */
package unnamed;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

public abstract class CompositionLocalReader {
    public static final Object readCompositionLocal(CompositionLocalConsumerModifierNode compositionLocalConsumerModifierNode, CompositionLocalKey key) {
        // This check runs first, so an unattached node reaches the error message before any
        // layout-node lookup is attempted.
        if (!compositionLocalConsumerModifierNode.g().n) {
            ErrorUtils.throwIllegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        return LayoutNodeAccess.requireLayoutNode(compositionLocalConsumerModifierNode).C.a(key);
    }
}
