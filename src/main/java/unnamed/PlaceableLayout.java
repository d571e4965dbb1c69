/*
 * Placement lambda that places each Placeable from the captured list at offset (0, 0), in list
 * order, and returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceableLayout implements Function1 {

    final List<Placeable> $placeables;

    @Override
    public final Object invoke(Object obj) {

        Placeable.PlacementScope result = (Placeable.PlacementScope) obj;
        List placeables = this.$placeables;

        int lastIndex = CollectionUtils.lastIndex(placeables);

        // When lastIndex is negative, nothing is placed.
        if (lastIndex >= 0) {

            int i = 0;

            // Places every child at the origin.
            while (true) {
                Placeable.PlacementScope.p(result, (Placeable) placeables.get(i), 0, 0);
                // Stops after index lastIndex, so a list of three places indices 0, 1 and 2.
                if (i == lastIndex) {

                    break;
                }

                ++i;
            }
        }

        return Unit.INSTANCE;
    }

    public PlaceableLayout(List<? extends Placeable> placeables) {

        this.$placeables = (List<Placeable>) placeables;
    }
}
