/*
 * Holds a fixed measurement result for Compose layout: a width, a height, an alignment-line map
 * and a placement function, each returned as given to the constructor.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MeasureResultImpl2 implements MeasureResult {
    public final int width;
    public final int height;
    /**
     * Stored without copying, so later changes to the caller's map show through l().
     */
    final Map<AlignmentLineKey, Integer> alignmentLines;
    public final Function1 placement;

    public MeasureResultImpl2(int i, int i2, Map map, Function1 function1) {
        this.width = i;
        this.height = i2;
        this.alignmentLines = map;
        this.placement = function1;
    }

    /**
     * a() reports the height and c() reports the width, so the two values must not be swapped in
     * the constructor.
     */
    @Override // androidx.compose.ui.layout.MeasureResult
    public final int a() {
        return this.height;
    }

    @Override // androidx.compose.ui.layout.MeasureResult
    public final int c() {
        return this.width;
    }

    @Override // androidx.compose.ui.layout.MeasureResult
    public final Map l() {
        return this.alignmentLines;
    }

    /**
     * n() does nothing, so this result carries no extra work beyond returning its stored values.
     */
    @Override // androidx.compose.ui.layout.MeasureResult
    public final void n() {
    }

    @Override // androidx.compose.ui.layout.MeasureResult
    public final Function1 q() {
        return this.placement;
    }
}
