/*
 * Placement block with two behaviours, fixed by which constructor ran. Kind 0 passes one
 * placeable, its measurable, the scope's layout direction, width, height and the holder's
 * alignment to BoxMeasurePolicy.d. Kind 1 places a leading list at x 0 and a trailing list at a
 * computed x offset, each item at y (height - b) / 2. The shared fields hold different types per
 * kind, so invoke casts them according to kind.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
    public final byte kind;
    public final int height;
    public final Object input;
    public final int width;
    public final Object arg1;
    public final Object extra;
    public final MeasureScope scope;

    public PlacementLambda(androidx.compose.ui.layout.Placeable placeable, Measurable measurable, MeasureScope measurePolicy, int width, int height, BoxLayoutPolicy holder) {
        // Field roles by kind: input is the placeable or the leading list, arg1 is the measurable
        // or the a0 state, and extra is the BoxLayoutPolicy or the trailing list.
        kind = 0;
        this.input = placeable;
        this.arg1 = measurable;
        this.scope = measurePolicy;
        this.width = width;
        this.height = height;
        this.extra = holder;
    }

    public PlacementLambda(ArrayList inputList, MeasureScope measureScope, androidx.compose.material3.a0 state, int width, ArrayList extraList, int height) {
        kind = 1;
        this.input = inputList;
        this.scope = measureScope;
        this.arg1 = state;
        this.width = width;
        this.extra = extraList;
        this.height = height;
    }

    @Override
    public final Object invoke(Object scope) {
        byte kind = this.kind;
        int height = this.height;
        Object extra = this.extra;
        int width = this.width;
        Object arg1 = this.arg1;
        MeasureScope measureScope = this.scope;
        Object input = this.input;
        switch (kind) {
            case 0:
                BoxMeasurePolicy.d((androidx.compose.ui.layout.Placeable.PlacementScope) scope, (androidx.compose.ui.layout.Placeable) input, (Measurable) arg1, measureScope.getLayoutDirection(), width, height, ((BoxLayoutPolicy) extra).alignment);
                return Unit.a;
            default:
                androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) scope;
                ArrayList arrayList = (ArrayList) input;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) arrayList.get(i);
                    // Integer division truncates: height 50 and b 21 give y 14, and a b larger
                    // than height gives a negative y.
                    androidx.compose.ui.layout.Placeable.PlacementScope.l(placementScope, placeable, 0, (height - placeable.b) / 2);
                }
                androidx.compose.material3.a0 state = (androidx.compose.material3.a0) arg1;
                // The offset is two spacing sizes converted through D0, plus the animatable's
                // current value when it exists, otherwise the stored width. For example, spacings
                // of 16 and 8 with no animatable and width 100 put trailing items at x 124.
                int startOffset = measureScope.D0(HorizontalPadding.size) + measureScope.D0(ContentSpacing.size);
                androidx.compose.animation.core.b animatable = state.c;
                startOffset += animatable != null ? ((Number) animatable.e()).intValue() : width;
                int extraSize = ((ArrayList) extra).size();
                for (int i2 = 0; i2 < extraSize; i2++) {
                    androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) ((ArrayList) extra).get(i2);
                    androidx.compose.ui.layout.Placeable.PlacementScope.l(placementScope, placeable, startOffset, (height - placeable.b) / 2);
                }
                return Unit.a;
        }
    }
}
