/*
 * Holds a field path as a list of parts plus a dot-joined string of the parts that the
 * IndexedPredicate filter keeps. Ordering uses only that string, while equality and hashing use
 * both the string and the full list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public final class FieldLocation implements Comparable {
    private final List<String> decomposedPath;
    /**
     * The filtered path parts joined with dots.
     */
    public final String pathString;

    public FieldLocation(List<String> decomposedPath) {
        // The list is wrapped as unmodifiable rather than copied, and a null list fails here with
        // "path cannot be null".
        this.decomposedPath = Collections.unmodifiableList(Objects.requireNonNull(decomposedPath, "path cannot be null"));
        this.pathString = this.decomposedPath.stream().filter(new IndexedPredicate((byte) 2)).collect(Collectors.joining("."));
    }

    @Override
    public final int compareTo(Object o) {
        // The cast is unchecked, so comparing with any other type throws ClassCastException. Two
        // locations that differ only in filtered-out parts compare as 0 yet are not equal.
        FieldLocation other = (FieldLocation) o;
        return this.pathString.compareTo(other.pathString);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldLocation)) {
            return false;
        }
        FieldLocation other = (FieldLocation) o;
        return (Objects.equals(this.pathString, other.pathString) && Objects.equals(this.decomposedPath, other.decomposedPath));
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.pathString, this.decomposedPath);
    }

    @Override
    public final String toString() {
        return String.format("FieldLocation [pathToUseInRules=%s, decomposedPath=%s]", this.pathString, this.decomposedPath);
    }
}
