/*
 * Builds a SampleGroup for one GroupTable entry. Each span length becomes a GroupSample with a
 * consecutive index, a running offset and a time taken from sampleTable's positions and sizes. The
 * subclass's createGroup then assembles the result.
 */
package unnamed;

import java.util.List;

public abstract class TrackGroupBuilder {
    public final SampleFactory factory;
    public final GroupTable groupTable;
    public final boolean isVariableRate;
    public final NodeOwner sampleTable;
    public final int trackCount;
    public final int baseOffset;

    public TrackGroupBuilder(boolean isVariableRate, NodeOwner sampleTable, int trackCount, int baseOffset, SampleFactory factory, GroupTable groupTable) {
        this.isVariableRate = isVariableRate;
        this.sampleTable = sampleTable;
        this.trackCount = trackCount;
        this.baseOffset = baseOffset;
        this.factory = factory;
        this.groupTable = groupTable;
    }

    public final SampleGroup buildGroup(int trackIndex) {
        GroupTable.Entry entry = this.groupTable.entryAt(trackIndex);
        int firstIndex = entry.firstIndex;
        int size = entry.spans().size();
        int index = 0;
        int spacing;
        // With trackCount 10, an entry at firstIndex 7 with 3 spans ends at 10 and gets spacing 0.
        // At firstIndex 4 it gets baseOffset.
        if (size != 0 && firstIndex + size != this.trackCount) {
            spacing = this.baseOffset;
        } else {
            spacing = 0;
        }
        GroupSample[] samples = new GroupSample[size];
        int offset = 0;
        for (; index < size; index++) {
            int length = (int) ((GridItemSpan) entry.spans().get(index)).packedValue;
            long timeUs = computeTime(offset, length);
            GroupSample sample = this.factory.createSample(firstIndex + index, offset, length, spacing, timeUs);
            // Offsets accumulate from the span lengths: lengths 2, 1 and 3 give offsets 0, 2 and
            // 3.
            offset += length;
            samples[index] = sample;
        }
        return createGroup(trackIndex, samples, entry.spans(), spacing);
    }

    public final long computeTime(int start, int count) {
        NodeOwner nodeOwner = this.sampleTable;
        int total;
        if (count == 1) {
            total = nodeOwner.sizes[start];
        } else {
            int last = count + start - 1;
            int[] positions = nodeOwner.positions;
            // Measures from the start of the first item to the end of the last. With positions {0,
            // 10, 25} and sizes {10, 15, 5}, start 0 and count 3 gives 25 + 5 − 0 = 30.
            total = positions[last] + nodeOwner.sizes[last] - positions[start];
        }
        // A negative total is clamped to 0 before it becomes a constraint.
        if (total < 0) {
            total = 0;
        }
        // Variable-rate builders fix the width to the total; the others fix the height.
        if (this.isVariableRate) {
            return ConstraintsFactory.fixedWidth(total);
        }
        return ConstraintsFactory.fixedHeight(total);
    }

    public abstract SampleGroup createGroup(int groupIndex, GroupSample[] samples, List descriptors, int spacing);
}
