/*
 * Compose placement callback that places two lists of children, first leadingModifiers and then
 * trailingModifiers, each in list order with the same reverseLayout flag. mode picks the element
 * type: 0 treats entries as NodeChild, and any other value as LazyListItemInfoWrapper. Both
 * branches set scope.a to true before the placements and back to false after them, then read
 * visibleState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MeasureResultCallback implements Function1 {
    public final byte mode;
    public final MutableState visibleState;
    public final ArrayList leadingModifiers;
    public final List trailingModifiers;
    public final boolean reverseLayout;

    public MeasureResultCallback(MutableState visibleState, ArrayList leadingModifiers, List trailingModifiers, boolean reverseLayout, byte mode) {
        this.mode = mode;
        this.visibleState = visibleState;
        this.leadingModifiers = leadingModifiers;
        this.trailingModifiers = trailingModifiers;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public final Object invoke(Object arg) {
        byte mode = this.mode;
        boolean reverseLayout = this.reverseLayout;
        List trailingModifiers = this.trailingModifiers;
        ArrayList leadingModifiers = this.leadingModifiers;
        State visibleState = this.visibleState;
        // The argument must be an androidx.compose.ui.layout.z.a_2; any other type throws
        // ClassCastException here.
        androidx.compose.ui.layout.z.a_2 scope = (androidx.compose.ui.layout.z.a_2)arg;
        switch (mode) {
            case 0:
                scope.a = true;
                // Sizes are read once before each loop; an element added during placement is not
                // placed, and one removed makes get throw IndexOutOfBoundsException.
                int leadingCount = leadingModifiers.size();

                for(int i = 0; i < leadingCount; ++i) {
                    ((NodeChild)leadingModifiers.get(i)).place(scope, reverseLayout);
                }

                int trailingCount = trailingModifiers.size();

                for(int i = 0; i < trailingCount; ++i) {
                    ((NodeChild)trailingModifiers.get(i)).place(scope, reverseLayout);
                }

                Unit unit = Unit.a;
                scope.a = false;
                // The state is read after placement and its value is discarded; a read inside a
                // Compose placement block is recorded, so a change to visibleState runs placement
                // again.
                visibleState.getValue();
                return Unit.a;
            default:
                scope.a = true;
                int leadingSize = leadingModifiers.size();

                for(int i = 0; i < leadingSize; ++i) {
                    ((LazyListItemInfoWrapper)leadingModifiers.get(i)).place(scope, reverseLayout);
                }

                int trailingSize = trailingModifiers.size();

                for(int i = 0; i < trailingSize; ++i) {
                    ((LazyListItemInfoWrapper)trailingModifiers.get(i)).place(scope, reverseLayout);
                }

                Unit result = Unit.a;
                scope.a = false;
                visibleState.getValue();
                return Unit.a;
        }
    }
}
