/*
 * Pairs an actual and an expected value with the field path where they were found.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class DualValue {

    public final FieldLocation fieldLocation;
    public final Object actual;
    public final Object expected;
    public final int hash;

    public DualValue(List<String> fieldLocation, Object actual, Object expected) {
        this(new FieldLocation(fieldLocation), actual, expected);
    }

    public DualValue(FieldLocation fieldLocation, Object actual, Object expected) {
        Objects.requireNonNull(fieldLocation, "fieldLocation must not be null");
        this.fieldLocation = fieldLocation;
        this.actual = actual;
        this.expected = expected;
        // The hash is fixed at construction from the two values only, which fits equals, since
        // equals also ignores fieldLocation.
        this.hash = Objects.hash(actual, expected);
    }


    @Override
    public final boolean equals(Object o) {
        if(!(o instanceof DualValue)) {
            return false;
        } else {
            DualValue other = (DualValue)o;
            // Compares by reference identity, so equal but distinct objects make unequal
            // DualValues, while the same objects at different locations are equal.
            return this.actual == other.actual && this.expected == other.expected;
        }
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        Object[] args = new Object[3];
        Object actual = this.actual;
        Object expected = this.expected;
        args[0] = this.fieldLocation;
        args[1] = actual;
        args[2] = expected;
        return String.format("DualValue [fielLocation=%s, actual=%s, expected=%s]", args);
    }
}
