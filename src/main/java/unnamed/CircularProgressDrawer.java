/*
 * Draws a circular progress indicator onto the DrawScope passed to invoke: a full track in
 * startColor, then an arc in endColor. The four State fields are read on every call, so each draw
 * uses their current values.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CircularProgressDrawer implements Function1
{
    public final long startColor;
    public final androidx.compose.ui.graphics.drawscope.a_2 drawStyle;
    public final float strokeOffset;
    public final long endColor;
    public final State rotationState;
    public final State startState;
    public final State endState;
    public final State offsetState;
    
    public CircularProgressDrawer(final long startColor, final androidx.compose.ui.graphics.drawscope.a_2 drawStyle, final float strokeOffset, final long endColor,
            final androidx.compose.animation.core.e.a_2 rotationState, final androidx.compose.animation.core.e.a_2 startState,
            final androidx.compose.animation.core.e.a_2 endState, final androidx.compose.animation.core.e.a_2 offsetState) {
        this.startColor = startColor;
        this.drawStyle = drawStyle;
        this.strokeOffset = strokeOffset;
        this.endColor = endColor;
        this.rotationState = rotationState;
        this.startState = startState;
        this.endState = endState;
        this.offsetState = offsetState;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final DrawScope drawScope = (DrawScope) o;
        CircularProgressDrawing.drawArcTrack(drawScope, 0.0f, 360.0f, this.startColor, this.drawStyle);
        // Each whole step of the rotation value moves the arc start by 216 degrees, wrapped below
        // 360; a rotation of 3 gives 648 % 360 = 288.
        final float n = ((Number)this.rotationState.getValue()).intValue() * 216.0f % 360.0f;
        final float n2 = ((Number)this.startState.getValue()).floatValue();
        final State endState = this.endState;
        final float abs = Math.abs(n2 - ((Number)endState.getValue()).floatValue());
        // Subtracting 90 moves the zero angle to the top before the offset state is added; the arc
        // then starts at the end state plus this base.
        final float n3 = n + -90.0f + ((Number)this.offsetState.getValue()).floatValue();
        final float n4 = ((Number)endState.getValue()).floatValue() + n3;
        final int c = this.drawStyle.c;
        StrokeCapDefaults.INSTANCE.getClass();
        float n5;
        // A zero c leaves the start as is; otherwise it moves forward by half the angle, in
        // degrees, that the stroke offset spans, e.g. 4 over radius 20 is 0.2 radians, about 11.46
        // degrees, so 5.73.
        if (c == 0) {
            n5 = 0.0f;
        }
        else {
            final float radius = CircularProgressDrawing.defaultHeight / 2.0f;
            final DimensionCompanion dimensions = Dimensions.COMPANION;
            // radians to degrees, halved
            n5 = this.strokeOffset / radius * 57.29578f / 2.0f;
        }
        // The 0.1 degree floor keeps an arc drawn when the start and end states meet.
        CircularProgressDrawing.drawArcTrack(drawScope, n4 + n5, Math.max(abs, 0.1f), this.endColor, this.drawStyle);
        return Unit.INSTANCE;
    }
}
