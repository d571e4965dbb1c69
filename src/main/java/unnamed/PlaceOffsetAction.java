/*
 * Holds an object and an integer offset, and when invoked with a scope object passes them to a
 * static method of the scope's class, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceOffsetAction implements Function1 {
    public final byte mode;
    public final androidx.compose.ui.layout.z layout;
    public final int offset;

    public PlaceOffsetAction(androidx.compose.ui.layout.z layout, int offset, byte mode) {
        this.mode = mode;
        this.layout = layout;
        this.offset = offset;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        int offset = this.offset;
        androidx.compose.ui.layout.z layout = this.layout;
        androidx.compose.ui.layout.z.a_2 scope = (androidx.compose.ui.layout.z.a_2) obj;
        // Mode 0 passes the offset unchanged to p; any other mode passes its negation to l, so 12
        // becomes -12. The first coordinate is 0 either way.
        switch (mode) {
            case 0:
                androidx.compose.ui.layout.z.a_2.p(scope, layout, 0, offset);
                return Unit.a;
            default:
                androidx.compose.ui.layout.z.a_2.l(scope, layout, 0, -offset);
                return Unit.a;
        }
    }
}
