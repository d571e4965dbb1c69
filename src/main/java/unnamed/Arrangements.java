/*
 * Computes start offsets for children placed along one axis, writing one offset per child into
 * outPositions from the child sizes and the available totalSize. Each place method sums the sizes
 * to find the leftover space, spreads that space by its own rule, and then walks the children
 * adding up offsets. When isRtl is true the walk runs from the last child to the first, so the
 * last child gets the smallest offset while each result still lands at that child's own index.
 * outPositions must be at least as long as sizes. The static fields hold ready-made arrangement
 * objects, and the spacedBy methods build spaced ones.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public abstract class Arrangements {

    public static final HorizontalArrangementVariant Start = new HorizontalArrangementVariant((byte) 4);
    public static final HorizontalArrangementVariant End = new HorizontalArrangementVariant((byte) 3);
    public static final ColumnArrangementSpacing Top = new ColumnArrangementSpacing((byte) 1);
    public static final ColumnArrangementSpacing Bottom = new ColumnArrangementSpacing((byte) 0);
    public static final ArrangementVariant Center;
    public static final VariantHelper SpaceAround;
    public static final Clock3 SpaceBetween;
    public static final SpacingVariant SpaceEvenly;

    static {
        ArrangementVariant center = new ArrangementVariant((byte) 23);
        // Reads the shared defaults so they are initialized at this point
        SharedDefaultsCompanion defaults = SharedDefaults.companion;
        Center = center;
        SpaceAround = new VariantHelper((byte) 24);
        SpaceBetween = new Clock3((byte) 24);
        SpaceEvenly = new SpacingVariant((byte) 23);
    }

    /**
     * Splits the leftover space equally before the first child and after the last. Example:
     * totalSize 100 and sizes [20, 30] leave 50, so start is 25; left to right gives [25, 45],
     * right to left gives [55, 25].
     */
    public static void placeCentered(int totalSize, int[] sizes, int[] outPositions, boolean isRtl) {
        int occupied = 0;
        for (int size : sizes) {
            occupied += size;
        }
        // Kept as a float and rounded per child so a half-pixel gap is not lost; if the children
        // overflow totalSize, start goes negative.
        float start = (float) (totalSize - occupied) / 2;
        if (!isRtl) {
            for (int i = 0, j = 0, len = sizes.length; i < len; i++, j++) {
                int size = sizes[i];
                outPositions[j] = Math.round(start);
                start += size;
            }
        } else {
            // Walks backwards but writes to index i, so child order in the arrays is kept while
            // the last child is placed first.
            for (int i = sizes.length - 1; i > -1; i--) {
                int size = sizes[i];
                outPositions[i] = Math.round(start);
                start += size;
            }
        }
    }

    /**
     * Packs children from offset 0 without using any totalSize. Example: sizes [10, 20] give [0,
     * 10] left to right and [20, 0] right to left.
     */
    public static void placeStartAligned(int[] sizes, int[] outPositions, boolean isRtl) {
        int pos = 0;
        if (!isRtl) {
            int i = 0;
            for (int j = 0, len = sizes.length; j < len; j++, i++) {
                int size = sizes[j];
                outPositions[i] = pos;
                pos += size;
            }
        } else {
            for (int j = sizes.length - 1; j > -1; j--) {
                int size = sizes[j];
                outPositions[j] = pos;
                pos += size;
            }
        }
    }

    /**
     * Packs children against the far end. Example: totalSize 100 and sizes [10, 20] give a first
     * offset of 70, so [70, 80] left to right and [90, 70] right to left.
     */
    public static void placeEndAligned(int totalSize, int[] sizes, int[] outPositions, boolean isRtl) {
        int occupied = 0;
        for (int size : sizes) {
            occupied += size;
        }
        int pos = totalSize - occupied;
        if (!isRtl) {
            int i = 0;
            for (int j = 0, len = sizes.length; j < len; j++, i++) {
                int size = sizes[j];
                outPositions[i] = pos;
                pos += size;
            }
        } else {
            for (int j = sizes.length - 1; j > -1; j--) {
                int size = sizes[j];
                outPositions[j] = pos;
                pos += size;
            }
        }
    }

    /**
     * Gives each child an equal share of the leftover space, half on each side of it, so outer
     * gaps are half the inner ones. Example: totalSize 100 and sizes [20, 20] leave 60, a share of
     * 30 and a start of 15, giving [15, 65].
     */
    public static void placeSpaceAround(int totalSize, int[] sizes, int[] outPositions, boolean isRtl) {
        int occupied = 0;
        for (int size : sizes) {
            occupied += size;
        }
        // The empty check avoids dividing by a zero count; with no sizes the loops write nothing
        // anyway.
        float spaceEvenly = sizes.length == 0 ? 0f : (float) (totalSize - occupied) / sizes.length;
        float start = spaceEvenly / 2;
        if (!isRtl) {
            for (int i = 0, j = 0, len = sizes.length; i < len; i++, j++) {
                int size = sizes[i];
                outPositions[j] = Math.round(start);
                start += size + spaceEvenly;
            }
        } else {
            for (int i = sizes.length - 1; i > -1; i--) {
                int size = sizes[i];
                outPositions[i] = Math.round(start);
                start += size + spaceEvenly;
            }
        }
    }

    /**
     * Puts the leftover space only between children, with none at the ends. Example: totalSize 100
     * and sizes [20, 20, 20] leave 40, split into gaps of 20, giving [0, 40, 80].
     */
    public static void placeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean isRtl) {
        if (sizes.length == 0) {
            return;
        }
        int occupied = 0;
        for (int size : sizes) {
            occupied += size;
        }
        // Math.max keeps the divisor at least 1, so a single child gets the whole leftover space
        // as its gap.
        float spaceBetween = (float) (totalSize - occupied) / Math.max(sizes.length - 1, 1);
        // A lone child sits at the start when isRtl is false and at the far end when isRtl is
        // true. Example: totalSize 100 and one child of 30 give offset 0, or 70 when right to
        // left.
        float start = isRtl && sizes.length == 1 ? spaceBetween : 0f;
        if (!isRtl) {
            for (int i = 0, j = 0, len = sizes.length; i < len; i++, j++) {
                int size = sizes[i];
                outPositions[j] = Math.round(start);
                start += size + spaceBetween;
            }
        } else {
            for (int i = sizes.length - 1; i > -1; i--) {
                int size = sizes[i];
                outPositions[i] = Math.round(start);
                start += size + spaceBetween;
            }
        }
    }

    /**
     * Makes every gap equal, including the two outer ones, by dividing the leftover space into
     * count plus one parts. Example: totalSize 100 and sizes [20, 20] leave 60 in gaps of 20,
     * giving [20, 60].
     */
    public static void placeSpaceEvenly(int totalSize, int[] sizes, int[] outPositions, boolean isRtl) {
        int occupied = 0;
        for (int size : sizes) {
            occupied += size;
        }
        // The divisor is never zero, so no guard is needed for an empty sizes array.
        float spaceEvenly = (float) (totalSize - occupied) / (sizes.length + 1);
        float start = spaceEvenly;
        if (!isRtl) {
            for (int i = 0, j = 0, len = sizes.length; i < len; i++, j++) {
                int size = sizes[i];
                outPositions[j] = Math.round(start);
                start += size + spaceEvenly;
            }
        } else {
            for (int i = sizes.length - 1; i > -1; i--) {
                int size = sizes[i];
                outPositions[i] = Math.round(start);
                start += size + spaceEvenly;
            }
        }
    }

    /**
     * Passes true as the second DpConstraints argument, as spacedByHorizontal does, while
     * spacedByVertical passes false.
     */
    public static DpConstraints spacedBy(float space) {
        return new DpConstraints(space, true, new ValueWrapper((byte) 22), null);
    }

    /**
     * Wraps the given horizontal alignment in AlignedSpacing with kind 0; spacedByVertical uses
     * kind 1 for a vertical one.
     */
    public static DpConstraints spacedByHorizontal(float space, Alignment.Horizontal horizontal) {
        return new DpConstraints(space, true, new AlignedSpacing((byte) 0, horizontal), null);
    }

    public static DpConstraints spacedByVertical(float space, Alignment.Vertical vertical) {
        return new DpConstraints(space, false, new AlignedSpacing((byte) 1, vertical), null);
    }
}
