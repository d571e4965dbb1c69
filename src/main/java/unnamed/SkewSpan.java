/*
 * Adds a fixed skewX to whatever skew the paint already has, for drawing and for measuring alike,
 * so stacked spans add up. For example, -0.25 plus 0.1 gives -0.15.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class SkewSpan extends MetricAffectingSpan {
    public final float skewX;

    public SkewSpan(float skewX) {
        this.skewX = skewX;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setTextSkewX(textPaint.getTextSkewX() + skewX);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        textPaint.setTextSkewX(textPaint.getTextSkewX() + skewX);
    }
}
