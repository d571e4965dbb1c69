/*
 * Implements NodeMeasuringIntrinsics$ApproachMeasureBlock by holding one
 * ApproachLayoutModifierNode in a final public field; it adds no methods of its own.
 */
package unnamed;

import androidx.compose.ui.layout.ApproachLayoutModifierNode;
import androidx.compose.ui.node.NodeMeasuringIntrinsics$ApproachMeasureBlock;

public final class ApproachMeasureWrapper implements NodeMeasuringIntrinsics$ApproachMeasureBlock {

    public final ApproachLayoutModifierNode node;

    public ApproachMeasureWrapper(ApproachLayoutModifierNode node) {
        this.node = node;
    }
}
