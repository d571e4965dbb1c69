/*
 * Resolves ActionModeOptions for a Modifier node from its coordinator. When direct is set the
 * value is taken straight from that coordinator; otherwise it goes through the CoordinateMapper
 * for that coordinator, and clip is used only on that second path.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.NodeCoordinator;

public abstract class CoordinatorLookup {
    // Returns NONE while the node is not attached
    public static final ActionModeOptions findLayoutCoordinator(Modifier.a_2 node, boolean direct, boolean clip) {
        NodeCoordinator coordinatorOf;
        if (!node.a.n) {
            ActionModeOptions.Companion.getClass();
            return ActionModeOptions.NONE;
        } else if (direct) {
            return LayoutNodeAccess.coordinatorOf(node, 8).m2();
        } else {
            coordinatorOf = LayoutNodeAccess.coordinatorOf(node, 8);
            return CoordinateMapper.mapperFor(coordinatorOf).resolve(coordinatorOf, clip);
        }
    }
}
