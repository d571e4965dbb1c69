/*
 * Value object carrying a single cross-axis fill fraction, with equality, hashing and text form
 * all based on that float.
 */
package unnamed;

public final class FlowLayoutData {
    public final float fillCrossAxisFraction;

    public FlowLayoutData(float fillCrossAxisFraction) {
        this.fillCrossAxisFraction = fillCrossAxisFraction;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equality consistent with Float.hashCode.
        return other instanceof FlowLayoutData ? Float.compare(this.fillCrossAxisFraction, ((FlowLayoutData)other).fillCrossAxisFraction) == 0 : false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fillCrossAxisFraction);
    }

    @Override
    public final String toString() {
        return PairUnwrapper.concat("FlowLayoutData(fillCrossAxisFraction=", this.fillCrossAxisFraction, ")");
    }
}
