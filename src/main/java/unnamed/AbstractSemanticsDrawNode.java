package unnamed;

import androidx.compose.ui.layout.OnGloballyPositionedModifier;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public abstract class AbstractSemanticsDrawNode extends BaseModifierNode implements OnGloballyPositionedModifier, DrawModifierNode, SemanticsModifierNode {
    /**
     * All three callbacks do nothing here. Subclasses override only the ones they use.
     */
    @Override
    public void E(DrawScopeHost drawScopeHost) {
    }

    @Override
    public void I(NodeCoordinator nodeCoordinator) {
    }

    @Override
    public void b2(SemanticsPropertyReceiver semanticsPropertyReceiver) {
    }
}
