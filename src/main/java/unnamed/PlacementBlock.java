/*
 * Placement block that places every placeable in the list at offset (0, 0) in the given scope. The
 * kind byte chooses the scope method: 0 and 1 both use p, 2 uses w, and any other value uses l.
 * The list size is read once per call and items are visited by index in list order.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementBlock implements Function1 {
    public final byte kind;
    public final ArrayList placeables;

    public PlacementBlock(ArrayList arrayList, byte kind) {
        this.kind = kind;
        this.placeables = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        ArrayList placeables = this.placeables;
        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        // Kinds 0 and 1 run identical loops, so they place items the same way.
        if (kind == 0) {
            int size = placeables.size();
            for (int i = 0; i < size; i++) {
                androidx.compose.ui.layout.Placeable.PlacementScope.p(scope, (androidx.compose.ui.layout.Placeable) placeables.get(i), 0, 0);
            }
            return Unit.a;
        }
        if (kind == 1) {
            int size2 = placeables.size();
            for (int i2 = 0; i2 < size2; i2++) {
                androidx.compose.ui.layout.Placeable.PlacementScope.p(scope, (androidx.compose.ui.layout.Placeable) placeables.get(i2), 0, 0);
            }
            return Unit.a;
        }
        if (kind == 2) {
            int size3 = placeables.size();
            for (int i3 = 0; i3 < size3; i3++) {
                androidx.compose.ui.layout.Placeable.PlacementScope.w(scope, (androidx.compose.ui.layout.Placeable) placeables.get(i3), 0, 0);
            }
            return Unit.a;
        }
        // Reached for every kind other than 0, 1 and 2, including negative bytes.
        int size4 = placeables.size();
        for (int i4 = 0; i4 < size4; i4++) {
            androidx.compose.ui.layout.Placeable.PlacementScope.l(scope, (androidx.compose.ui.layout.Placeable) placeables.get(i4), 0, 0);
        }
        return Unit.a;
    }
}
