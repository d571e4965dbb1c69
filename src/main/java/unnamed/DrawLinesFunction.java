/*
 * A draw lambda that works out points along a horizontal track at the y value read from
 * drawScope.W1() and passes them to the scope's drawing calls. It first sends a track inset by
 * startOffset from both ends in startColor, with the endpoints swapped in right-to-left layouts.
 * It then sends a second track in endColor from the start to the fraction threshold. Finally, the
 * values are split into a highlighted group and a normal group, and each group is sent as a point
 * list in its own color. Every color is read from its State on each call.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawLinesFunction implements Function1 {
    public final float startOffset;
    public final State startColor;
    public final float strokeWidth;
    public final float threshold;
    public final State endColor;
    public final List values;
    public final State highlightColorA;
    public final State highlightColorB;

    public DrawLinesFunction(float startOffset, State startColor, float strokeWidth, float threshold,
                             State endColor, List values, State highlightColorA, State highlightColorB) {
        this.startOffset = startOffset;
        this.startColor = startColor;
        this.strokeWidth = strokeWidth;
        this.threshold = threshold;
        this.endColor = endColor;
        this.values = values;
        this.highlightColorA = highlightColorA;
        this.highlightColorB = highlightColorB;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        boolean rtl = drawScope.getLayoutDirection() == LayoutDirection.Rtl;
        // Offsets are packed as x bits in the high and y bits in the low 32 bits of a long.
        float centerY = Float.intBitsToFloat((int)(drawScope.W1() & 0xFFFFFFFFL));
        // The y value goes in the low 32 bits, masked with 0xFFFFFFFFL; without the mask, sign
        // extension of a negative int's bits would overwrite the x value in the high half.
        long left = (long)Float.floatToRawIntBits(this.startOffset) << 32
                | Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL;
        ItemPredicateCompanion companion = ItemPredicate.COMPANION;
        // The x half of drawScope.f() minus startOffset, so both ends are inset by the same
        // amount.
        float rightX = Float.intBitsToFloat((int)(drawScope.f() >> 32)) - this.startOffset;
        float rightY = Float.intBitsToFloat((int)(drawScope.W1() & 0xFFFFFFFFL));
        long right = (long)Float.floatToRawIntBits(rightX) << 32
                | Float.floatToRawIntBits(rightY) & 0xFFFFFFFFL;
        // Swapping the endpoints in RTL makes every fraction below count from the right-hand end.
        long startPoint = rtl ? right : left;
        long endPoint = rtl ? left : right;
        long strokeColor = ((ColorConstants) this.startColor.getValue()).value;
        SharedConfig.INSTANCE.getClass();
        // The same flag, driven by the global DEBUG_ENABLED setting, is passed to every drawing
        // call in this lambda.
        int capFlag = SharedConfig.DEBUG_ENABLED ? 1 : 0;
        DrawScope.e0(drawScope, strokeColor, startPoint, endPoint, this.strokeWidth, capFlag, null, 480);
        int startXBits = (int)(startPoint >> 32);
        float startX = Float.intBitsToFloat(startXBits);
        int endXBits = (int)(endPoint >> 32);
        // span is negative in RTL, so span * threshold + startX still moves toward the end. For
        // example, start 300, end 20 and threshold 0.5 give span -280 and a cut x of 160.
        float span = Float.intBitsToFloat(endXBits) - Float.intBitsToFloat(startXBits);
        float cutY = Float.intBitsToFloat((int)(drawScope.W1() & 0xFFFFFFFFL));
        long cutXBits = Float.floatToRawIntBits(span * this.threshold + startX);
        int cutYBits = Float.floatToRawIntBits(cutY);
        // The product with 0.0F is zero for finite coordinates, so this is startX and the second
        // track begins where the first one does.
        float segmentStartX = (Float.intBitsToFloat(endXBits) - Float.intBitsToFloat(startXBits)) * 0.0F
                + Float.intBitsToFloat(startXBits);
        float segmentStartY = Float.intBitsToFloat((int)(drawScope.W1() & 0xFFFFFFFFL));
        long secondSegmentStart = (long)Float.floatToRawIntBits(segmentStartX) << 32
                | Float.floatToRawIntBits(segmentStartY) & 0xFFFFFFFFL;
        DrawScope.e0(drawScope, ((ColorConstants) this.endColor.getValue()).value, secondSegmentStart,
                cutYBits & 0xFFFFFFFFL | cutXBits << 32, this.strokeWidth, capFlag, null, 480);
        // A LinkedHashMap keeps keys in first-seen order, so the group holding the first value is
        // drawn first and the other group is drawn over it. A group that no value falls into is
        // never created.
        LinkedHashMap grouped = new LinkedHashMap<>();
        for (Object value : this.values) {
            float floatVal = ((Number) value).floatValue();
            // For example, with threshold 0.6: 0.8 and -0.1 are highlighted and 0.3 is not. NaN
            // fails both comparisons, so it lands in the normal group.
            Boolean isHighlight = floatVal > this.threshold || floatVal < 0.0f;
            Object group = grouped.get(isHighlight);
            if (group == null) {
                group = new ArrayList<>();
                grouped.put(isHighlight, group);
            }
            ((List) group).add(value);
        }
        for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
            boolean isHighlight = (Boolean) entry.getKey();
            List vals = (List) entry.getValue();
            ArrayList points = new ArrayList<>(vals.size());
            int count = vals.size();

            for (int i = 0; i < count; i++) {
                float v = ((Number) vals.get(i)).floatValue();
                // Only the x of the ItemListContent.lerp result between the two endpoints at
                // fraction v is kept; y is read again from W1().
                long pt = ItemListContent.lerp(startPoint, endPoint, v);
                float px = Float.intBitsToFloat((int)(pt >> 32));
                float py = Float.intBitsToFloat((int)(drawScope.W1() & 0xFFFFFFFFL));
                points.add(new ItemPredicate(
                        (long)Float.floatToRawIntBits(px) << 32 | Float.floatToRawIntBits(py) & 0xFFFFFFFFL));
            }

            PointModeDefaults.INSTANCE.getClass();
            // true selects highlightColorA and false selects highlightColorB.
            long hlColor = ((ColorConstants) (isHighlight ? this.highlightColorA : this.highlightColorB).getValue()).value;
            SharedConfig.INSTANCE.getClass();
            int hlFlag = SharedConfig.DEBUG_ENABLED ? 1 : 0;
            DrawScope.Companion.getClass();
            drawScope.K(points, hlColor, this.strokeWidth, hlFlag, DrawStyles.DEFAULT);
        }

        return Unit.INSTANCE;
    }
}
