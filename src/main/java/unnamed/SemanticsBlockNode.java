/*
 * A modifier node that supplies semantics. Each applySemantics call first walks related nodes
 * under traversalKey, with a visitor bound to the receiver. It then runs semanticsBlock on that
 * same receiver.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsBlockNode extends Modifier.Node implements SemanticsModifierNode {
    /**
     * Public and mutable; a replacement block takes effect on the next applySemantics.
     */
    public Function1 semanticsBlock;

    public SemanticsBlockNode(final Function1<? super SemanticsPropertyReceiver, Unit> semanticsBlock) {
        this.semanticsBlock = semanticsBlock;
    }

    @Override
    public final void applySemantics(final SemanticsPropertyReceiver semanticsPropertyReceiver) {
        // The traversal runs first, so semanticsBlock sees the receiver as the visitor left it.
        ComposeUtils2.traverse(this, Clock3.traversalKey, new SemanticsLambda(semanticsPropertyReceiver, (byte) 0));
        this.semanticsBlock.invoke(semanticsPropertyReceiver);
    }

    @Override
    public final void p2() {
        // Repeats the traversal under the same key with a different visitor that is not given a
        // receiver.
        ComposeUtils2.traverse(this, Clock3.traversalKey, new CatchUpSettingsIntentHandler((byte) 14));
    }
}
