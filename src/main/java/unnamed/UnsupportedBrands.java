/*
 * Describes a sniff failure caused by brands: it keeps a major brand and a list of compatible
 * brands, each stored as an int, and renders them as four-character strings in toString.
 */
package unnamed;

import androidx.media3.extractor.SniffFailure;

import com.google.common.primitives.ImmutableIntArray;

import java.util.ArrayList;

public final class UnsupportedBrands implements SniffFailure {
    public final int majorBrand;
    public final ImmutableIntArray compatibleBrands;

    public UnsupportedBrands(int majorBrand, int[] compatibleBrands) {
        this.majorBrand = majorBrand;
        // A null array becomes an empty immutable array; a non-null one is copied, so later
        // changes to the caller's array do not show here.
        this.compatibleBrands = compatibleBrands != null ? ImmutableIntArray.copyOf(compatibleBrands) : ImmutableIntArray.of();
    }

    @Override
    public final String toString() {
        ImmutableIntArray brands = this.compatibleBrands;
        ArrayList list = new ArrayList(brands.length());
        // Brands are converted in their stored order, giving output shaped like
        // UnsupportedBrands{major=..., compatible=[..., ...]}.
        for (int i = 0; i < brands.length(); i++) {
            list.add(BundleUtils.fourCcToString(brands.get(i)));
        }
        return "UnsupportedBrands{major=" + BundleUtils.fourCcToString(this.majorBrand) + ", compatible=" + list + "}";
    }
}
