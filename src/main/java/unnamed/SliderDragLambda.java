/*
 * Function1 callback for an androidx.compose.material3.p0 state, chosen by id. Id 0 stores into
 * the state's a field a value derived from a packed size. Any other id passes the current float of
 * an AnimatedValue to the state's b.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderDragLambda implements Function1 {

    public final byte id;
    public final androidx.compose.material3.p0 state;

    public SliderDragLambda(androidx.compose.material3.p0 state, byte b) {
        this.id = b;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // Example: a packed height of 40 with c.a() returning 100 stores -(40 - 100) = 60
                // in a.
                androidx.compose.material3.p0 sliderState = this.state;
                // Lower 32 bits of the packed size are the height.
                sliderState.a = -((int) (((PackedSize) obj).packed & 4294967295L) - sliderState.c.a());
                return Unit.a;
            default:
                androidx.compose.material3.p0 sliderState2 = this.state;
                // The animated value is read as a Number, so any numeric boxed type works before
                // conversion to float.
                float value = ((Number) ((AnimatedValue) obj).valueState.getValue()).floatValue();
                sliderState2.b(value);
                return Unit.a;
        }
    }
}
