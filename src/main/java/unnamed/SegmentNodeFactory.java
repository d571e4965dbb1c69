/*
 * Extends TrackGroupBuilder with its flag fixed to true and keeps the parent owner to build each
 * NodeInstance.
 */
package unnamed;

import java.util.List;

public final class SegmentNodeFactory extends TrackGroupBuilder {
    public final NodeOwner parent;

    public SegmentNodeFactory(NodeOwner parent, int startIndex, int endIndex, NodeConfig config, GroupTable currentIndex) {
        super(true, parent, startIndex, endIndex, config, currentIndex);
        this.parent = parent;
    }

    @Override
    public final NodeInstance createGroup(int startIndex, NodeChild[] nodes, List parent1, int nodeCount) {
        // Each group gets the stored owner, the passed list, and true.
        return new NodeInstance(startIndex, nodes, parent, parent1, true, nodeCount);
    }
}
