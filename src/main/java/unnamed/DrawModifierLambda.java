/*
 * Runs one of several small Compose callbacks chosen by kind. Each reads the shared state value at
 * call time, so a later state change shows up on the next call. Kinds 0 and 2 pass a color to
 * DrawScope calls, 1 sets a boolean state from layout bounds, 3 returns an offset, and any other
 * kind passes a float to the layer scope.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawModifierLambda implements Function1 {
    public final byte kind;
    public final State state;

    public DrawModifierLambda(State state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DrawScope drawScope = (DrawScope) obj;
                long color = ((ColorConstants) this.state.getValue()).value;
                // Skips the call when the color equals ColorConstants.UNSPECIFIED, so an unset
                // color leaves the scope untouched.
                if (!ProbeDefaults.areEqual(color, ColorConstants.UNSPECIFIED)) {
                    DrawScope.C1(drawScope, color, 0L, 0L, 0.0f, null, null, 126);
                }
                break;
            case 1:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                MutableState flag = (MutableState) this.state.getValue();
                LayoutCoordinates parent = layoutCoordinates.b0();
                // Without a parent the flag becomes false; otherwise it takes the result of
                // calling i on the parent's bounds with this node's bounds.
                flag.setValue(Boolean.valueOf(parent != null ? BoundsUtils.bounds(parent, true).i(BoundsUtils.bounds(layoutCoordinates, true)) : false));
                break;
            case 2:
                DrawScope drawScope2 = (DrawScope) obj;
                long lineColor = ((ColorConstants) this.state.getValue()).value;
                float width = drawScope2.E1(androidx.compose.material.m0.a);
                float strokeWidth = drawScope2.E1(androidx.compose.material.m0.b_4);
                float halfStroke = strokeWidth / 2.0f;
                // Both start and end take their y from the low 32 bits of W1(), and their x values
                // are inset by half the stroke; for example, width 100 and stroke 4 give x from 2
                // to 98.
                float height = Float.intBitsToFloat((int) (drawScope2.W1() & 4294967295L));
                long startX = Float.floatToRawIntBits(halfStroke);
                // Offsets are packed as x in the high and y in the low 32 bits.
                long start = Float.floatToRawIntBits(height) & 4294967295L | startX << 32;
                float endHeight = Float.intBitsToFloat((int) (drawScope2.W1() & 4294967295L));
                long endX = Float.floatToRawIntBits(width - halfStroke);
                long end = 4294967295L & Float.floatToRawIntBits(endHeight) | endX << 32;
                DrawScope.e0(drawScope2, lineColor, start, end, strokeWidth, SharedConfig.DEBUG_ENABLED ? 1 : 0, null, 480);
                break;
            case 3:
                // The value from D0 goes into the high 32 bits with the low bits zero, giving an x
                // offset and a y of 0.
                return new IntOffsetBox((long) ((Density) obj).D0(((DpValue) this.state.getValue()).value) << 32);
            // Kind 4 and every other kind behave the same: they pass the state's float to e.
            case 4:
                ((GraphicsLayerScope) obj).e(((Number) this.state.getValue()).floatValue());
                break;
            default:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                graphicsLayerScope.e(((Number) this.state.getValue()).floatValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
