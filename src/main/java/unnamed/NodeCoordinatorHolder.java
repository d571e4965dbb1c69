/*
 * Abstract base giving subclasses one mutable node coordinator slot, null until assigned.
 */
package unnamed;

import androidx.compose.ui.node.NodeCoordinator;

public abstract class NodeCoordinatorHolder {
    public NodeCoordinator coordinator;
}
