/*
 * Holds a fixed measure result: a() returns height, c() returns width, l() returns the
 * alignment-line map as given, and q() returns the placement block. n() does nothing.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MeasureResultImpl implements MeasureResult {
    public final int width;
    public final int height;
    final Map<AlignmentLineKey, Integer> alignmentLines;
    public final Function1 placementBlock;

    public MeasureResultImpl(int width, int height, Map map, Function1 function1) {
        this.width = width;
        this.height = height;
        this.alignmentLines = map;
        this.placementBlock = function1;
    }

    /**
     * The height comes from a() and the width from c(), so swapping these would swap the measured
     * dimensions.
     */
    @Override
    public final int a() {
        return this.height;
    }

    @Override
    public final int c() {
        return this.width;
    }

    @Override
    public final Map l() {
        return alignmentLines;
    }

    @Override
    public final void n() {
    }

    @Override
    public final Function1 q() {
        return this.placementBlock;
    }
}
