/*
 * Holds a fixed set of Integer values, chosen once in the static initializer from the SDK level at
 * class load.
 */
package unnamed;

import android.os.Build;

import com.google.common.collect.ImmutableSet;

public abstract class KnownIntegerSets {
    public static final ImmutableSet knownValues;

    static {
        ImmutableSet immutableSetOf;
        int integerCapabilities = 6396;
        // API 32 and later get the extended set of values.
        if (Build.VERSION.SDK_INT < 32) {
            immutableSetOf = ImmutableSet.of(
                    12,
                    252,
                    Integer.valueOf(integerCapabilities),
                    4);
        } else {
            // Repeats the four values of the smaller set in the same order and adds fourteen more.
            immutableSetOf = ImmutableSet.of(12, 252, Integer.valueOf(integerCapabilities), 4, 3145980, 82172, 737532, 9126140, 33904892, 202070268, 744444, 67108860, 743676, 3152124, 88316, 81980, 205215996, 3890172);
        }
        knownValues = immutableSetOf;
    }
}
