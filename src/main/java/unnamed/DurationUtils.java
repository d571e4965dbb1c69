/*
 * Converts a count in a whole-number DurationUnit to milliseconds, capping the result at
 * 4611686018427387903 instead of overflowing.
 */
package unnamed;

import kotlin.time.DurationUnit;

public class DurationUtils extends DurationBase {
    public static final long toMillisSaturated(long value, DurationUnit durationUnit) {
        long multiplier;
        // Only days through milliseconds get a multiplier; any other unit goes to ErrorLogger2,
        // and the 0 return is reached only if that call returns.
        switch (durationUnit) {
            case DAYS:
                multiplier = 86400000L;
                break;
            case HOURS:
                multiplier = 3600000L;
                break;
            case MINUTES:
                multiplier = 60000L;
                break;
            case SECONDS:
                multiplier = 1000L;
                break;
            case MILLISECONDS:
                multiplier = 1L;
                break;
            default:
                ErrorLogger2.throwIllegalStateWithMessage(durationUnit, "Wrong unit for millisMultiplier: ");
                return 0L;
        }
        if (value == 0) {
            return 0L;
        }
        if (value != 1) {
            if (multiplier != 1) {
                // The bit lengths bound the product, and under 63 bits in total it fits; e.g. 5
                // days is 3 bits plus 27 bits for 86400000, total 30, so 432000000 is returned
                // directly.
                int valueBits = 64 - Long.numberOfLeadingZeros(value);
                int multiplierBits = 64 - Long.numberOfLeadingZeros(multiplier);
                int totalBits = valueBits + multiplierBits;
                if (totalBits < 63) {
                    return value * multiplier;
                }
                // At exactly 63 bits the product may still pass the cap, so it is computed and
                // compared; a longer total returns the cap.
                if (totalBits <= 63) {
                    long product = value * multiplier;
                    if (product <= 4611686018427387903L) {
                        return product;
                    }
                }
            } else if (value <= 4611686018427387903L) {
                return value;
            }
        } else if (multiplier <= 4611686018427387903L) {
            return multiplier;
        }
        return 4611686018427387903L;
    }
}
