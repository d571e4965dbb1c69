/*
 * Supplies LayoutCoordinates from a LayoutOwner, choosing the source by a byte label fixed at
 * construction.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function0;

public final class LayoutCoordinatesProvider implements Function0 {
    public final byte label;

    public final LayoutOwner owner;

    public LayoutCoordinatesProvider(LayoutOwner layoutOwner, byte label) {
        super();

        this.label = label;
        this.owner = layoutOwner;
    }

    @Override
    public final Object invoke() {
        byte label = this.label;
        LayoutOwner layoutOwner = this.owner;

        // Labels 0 and 2 read the stored coordinates field. Label 1 and any other value call the
        // owner's coordinatesProvider, so a label of 5 behaves like 1.
        switch (label) {
            case 0:
                return layoutOwner.coordinates;
            case 1:
                return (LayoutCoordinates) layoutOwner.coordinatesProvider.invoke();
            case 2:
                return layoutOwner.coordinates;
            default:
                return (LayoutCoordinates) layoutOwner.coordinatesProvider.invoke();
        }
    }
}
