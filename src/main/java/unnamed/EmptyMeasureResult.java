/*
 * Measure result that reports 0 from both a() and c(). Every l() call returns the same map, built
 * once in the constructor, and n() does nothing.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;

import java.util.Map;

// Zero-sized measure result with no alignment lines and nothing to place.
public final class EmptyMeasureResult implements MeasureResult {
    private final Map<AlignmentLine, Integer> alignmentLines;

    @Override
    public int a() {
        return 0;
    }

    @Override
    public int c() {
        return 0;
    }

    @Override
    public Map<AlignmentLine, Integer> l() {
        return alignmentLines;
    }

    @Override
    public void n() {
    }

    public EmptyMeasureResult() {
        this.alignmentLines = kotlin.collections.b.c();
    }
}
