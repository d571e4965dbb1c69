/*
 * Resolves a composition anchor to its group in the slot table and reports either that group's key
 * or its source info. Both methods turn the anchor into a location and map that to a group index
 * before querying.
 */
package unnamed;

import androidx.compose.runtime.Anchor;

public final class AnchorPositionMapper extends CompositionTracer {

    public final SlotReader layoutProvider;


    public AnchorPositionMapper(SlotReader layoutProvider) {
        this.layoutProvider = layoutProvider;
    }
    @Override
    public int keyOf(Anchor anchor) {
        SlotReader provider = this.layoutProvider;
        SpanList layoutsByNodeId = provider.table;
        // The anchor's location is mapped to a group index first, because `groupKey` is looked up
        // by index.
        int nodeId = layoutsByNodeId.groupIndex(IntMath.anchorLocation(anchor));
        return provider.groupKey(nodeId);
    }

    @Override
    public GroupSourceInfo getGroupInfo(Anchor anchor) {
        SpanList spans = this.layoutProvider.table;
        return spans.groupInfo(spans.groupIndex(IntMath.anchorLocation(anchor)));
    }
}
