/*
 * Picks one swatch for each target from a list of color swatches. The constructor records the most
 * populous swatch as dominant. generate then walks the targets in order and scores each swatch
 * that fits the target's saturation and lightness ranges and was not taken by an earlier target.
 * The best-scoring swatch is stored in a target-to-swatch map.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Palette {
    public static final SkinToneFilter DEFAULT_FILTER = new SkinToneFilter();
    public final Swatch dominantSwatch;
    private final Map<Target2, Swatch> mSelectedSwatches;
    private final List<Target2> mTargets;
    private final List<Swatch> mSwatches;
    public final SparseBooleanArray selectedIds;

    public Palette(List list, List list2) {
        this.mSwatches = list;
        this.mTargets = list2;
        this.selectedIds = new SparseBooleanArray();
        this.mSelectedSwatches = new ArrayMap();
        int size = list.size();
        Swatch swatch = null;
        int iMax = Integer.MIN_VALUE;
        for (int i = 0; i < size; i++) {
            Swatch swatch2 = this.mSwatches.get(i);
            // The strict comparison keeps the first of several equally populous swatches. An empty
            // list leaves the dominant swatch null.
            if (swatch2.population > iMax) {
                iMax = swatch2.population;
                swatch = swatch2;
            }
        }
        this.dominantSwatch = swatch;
    }

    public final void generate() {
        int size = this.mTargets.size();
        int i = 0;
        while (true) {
            SparseBooleanArray sparseBooleanArray = this.selectedIds;
            if (i >= size) {
                // The set of taken colors is cleared once every target has been handled.
                sparseBooleanArray.clear();
                return;
            }
            Target2 target2 = this.mTargets.get(i);
            float[] fArr = target2.weights;
            float[] fArr2 = target2.saturationTargets;
            float f = 0.0f;
            for (float f2 : fArr) {
                if (f2 > 0.0f) {
                    f += f2;
                }
            }
            // Positive weights are rescaled in place so that they sum to 1; for example, 1, 2, 1
            // become 0.25, 0.5, 0.25. Non-positive weights are left as they are.
            if (f != 0.0f) {
                int length = fArr.length;
                for (int i2 = 0; i2 < length; i2++) {
                    float f3 = fArr[i2];
                    if (f3 > 0.0f) {
                        fArr[i2] = f3 / f;
                    }
                }
            }
            Map<Target2, Swatch> map = this.mSelectedSwatches;
            int size2 = this.mSwatches.size();
            float f4 = 0.0f;
            Swatch swatch = null;
            for (int i3 = 0; i3 < size2; i3++) {
                Swatch swatch2 = this.mSwatches.get(i3);
                float[] fArrB = swatch2.getHsl();
                float f5 = fArrB[1];
                float[] fArr3 = target2.lightnessTargets;
                // Entries 0 and 2 of each target array bound the allowed range. A swatch whose rgb
                // an earlier target already took is skipped.
                if (f5 >= fArr2[0] && f5 <= fArr2[2] && fArrB[2] >= fArr3[0] && fArrB[2] <= fArr3[2] && !sparseBooleanArray.get(swatch2.rgb)) {
                    float[] fArrB2 = swatch2.getHsl();
                    Swatch swatch3 = this.dominantSwatch;
                    int i4 = swatch3 != null ? swatch3.population : 1;
                    float[] fArr4 = target2.weights;
                    float fAbs = fArr4[0] > 0.0f ? (1.0f - Math.abs(fArrB2[1] - fArr2[1])) * fArr4[0] : 0.0f;
                    float fAbs2 = fArr4[1] > 0.0f ? (1.0f - Math.abs(fArrB2[2] - fArr3[1])) * fArr4[1] : 0.0f;
                    float f6 = fArr4[2] > 0.0f ? ((float) swatch2.population / i4) * fArr4[2] : 0.0f;
                    // The score adds weighted closeness to entry 1 of each target array and
                    // population relative to the dominant swatch. For example, weights 0.25, 0.5,
                    // 0.25 with saturation 0.8 against 1.0, lightness 0.5 against 0.5 and
                    // population 50 of 100 give 0.2 + 0.5 + 0.125 = 0.825.
                    float f7 = fAbs + fAbs2 + f6;
                    if (swatch == null || f7 > f4) {
                        swatch = swatch2;
                        f4 = f7;
                    }
                }
            }
            if (swatch != null) {
                sparseBooleanArray.append(swatch.rgb, true);
            }
            // A target with no fitting swatch maps to null.
            map.put(target2, swatch);
            i++;
        }
    }

    public final List getSwatches() {
        return Collections.unmodifiableList(this.mSwatches);
    }
}
