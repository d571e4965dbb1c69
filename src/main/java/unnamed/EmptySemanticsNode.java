/*
 * A Modifier.Node registered as a SemanticsModifierNode whose applySemantics body is empty, so the
 * receiver stays unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class EmptySemanticsNode extends Modifier.Node implements SemanticsModifierNode {
   // Contributes no semantics properties.
   @Override
   public final void applySemantics(SemanticsPropertyReceiver receiver) {
   }
}
