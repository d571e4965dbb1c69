/*
 * Computes three values for the list item at a given index from how far its center sits from a
 * center position. The item is found by a linear search of the list state's item infos. Once found
 * and in range, the distance picks one of three bands, and each band interpolates between fixed
 * endpoints using the fraction t of the way through that band. Items that are not found, out of
 * range, or at least superLargeGap away get (0.5, 0, largeEndVolume).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;

import java.util.Iterator;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;

public final class LazyListScaleCalculator implements Function0 {
    public final androidx.compose.foundation.lazy.b $listState;
    public final int $index;
    public final int $centerPosition;
    public final float $middleGap;
    public final float $middleStartVolume;
    public final float $middleEndVolume;
    public final float $largeGap;
    public final float $largeEndVolume;
    public final float $superLargeGap;

    public LazyListScaleCalculator(androidx.compose.foundation.lazy.b listState, float largeEndVolume, int index,
            int centerPosition, float middleGap, float middleStartVolume, float largeGap, float middleEndVolume,
            float superLargeGap) {
        this.$listState = listState;
        this.$largeEndVolume = largeEndVolume;
        this.$index = index;
        this.$centerPosition = centerPosition;
        this.$middleGap = middleGap;
        this.$middleStartVolume = middleStartVolume;
        this.$largeGap = largeGap;
        this.$middleEndVolume = middleEndVolume;
        this.$superLargeGap = superLargeGap;
    }

    @Override
    public final Object invoke() {
        Triple triple;
        Object obj;
        int i = this.$index;
        Iterator it = this.$listState.j().h().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((LazyListItemInfo) obj).getIndex() == i) {
                break;
            }
        }
        LazyListItemInfo itemInfo = (LazyListItemInfo) obj;
        // These boxed 0.5 and 0 are the first two values of the fallback triple.
        Float valueOf = 0.5f;
        Float valueOf2 = 0.0f;
        if (itemInfo != null) {
            androidx.compose.foundation.lazy.b listState = this.$listState;
            triple = null;
            // Only items that are at least partly inside the viewport get scaled
            if ((itemInfo.b() + itemInfo.getOffset()) >= listState.j().k() && itemInfo.getOffset() <= listState.j().j()) {
                // Distance from the item's center (offset plus half of b()) to centerPosition. For
                // example, offset 40, b() 200 and center 100 give distance 40, abs 40 and
                // coefficient -1.
                int distance = (itemInfo.getOffset() + (itemInfo.b() / 2)) - this.$centerPosition;
                int abs = Math.abs(distance);
                // Negates the third value for items whose center lies past centerPosition; an
                // exactly centered item counts as the positive side.
                int coefficient = distance > 0 ? -1 : 1;
                if (((float) abs) < this.$middleGap) {
                    float t = ((float) abs) / this.$middleGap;
                    triple = new Triple<>(
                            Float.valueOf(PaddingModifiers.lerp(1.0f, 0.666f, t)),
                            Float.valueOf(PaddingModifiers.lerp(1.0f, 0.65f, t)),
                            Float.valueOf(PaddingModifiers.lerp(0.0f, this.$middleStartVolume, t) * coefficient)
                    );
                } else if (((float) abs) < this.$largeGap) {
                    // Reached only when middleGap <= abs < largeGap, so the divisor is positive.
                    // For example, middleGap 100, largeGap 300 and abs 200 give t = 0.5.
                    float t = (((float) abs) - this.$middleGap) / (this.$largeGap - this.$middleGap);
                    // Each band starts from the constants the previous band ends on (0.666, 0.65,
                    // middleStartVolume), so the bands chain end to start.
                    triple = new Triple<>(
                            Float.valueOf(PaddingModifiers.lerp(0.666f, 0.527f, t)),
                            Float.valueOf(PaddingModifiers.lerp(0.65f, 0.45f, t)),
                            Float.valueOf(PaddingModifiers.lerp(this.$middleStartVolume, this.$middleEndVolume, t) * coefficient)
                    );
                } else if (((float) abs) < this.$superLargeGap) {
                    // Same pattern for the last band: t runs from largeGap to superLargeGap, and
                    // the endpoints continue from the previous band.
                    float t = (((float) abs) - this.$largeGap) / (this.$superLargeGap - this.$largeGap);
                    triple = new Triple<>(
                            Float.valueOf(PaddingModifiers.lerp(0.527f, 0.5f, t)),
                            Float.valueOf(PaddingModifiers.lerp(0.45f, 0.0f, t)),
                            Float.valueOf(PaddingModifiers.lerp(this.$middleEndVolume, this.$largeEndVolume, t) * coefficient)
                    );
                } else {
                    // Unlike the banded cases, the third value here is not multiplied by the
                    // coefficient, so it keeps largeEndVolume's own sign on both sides.
                    triple = new Triple<>(valueOf, valueOf2, this.$largeEndVolume);
                }
            }
            if (triple != null) {
                return triple;
            }
        }
        return new Triple<>(valueOf, valueOf2, this.$largeEndVolume);
    }
}
