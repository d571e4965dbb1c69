/*
 * Value key built from two or three Class objects, with equals and hashCode over all three and
 * third allowed to be null.
 */
package unnamed;

public class MultiClassKey {
    public Class first;
    public Class second;
    public Class third;

    public MultiClassKey() {
    }

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public MultiClassKey(Class<?> first, Class<?> second) {
        this.first = first;
        this.second = second;
        this.third = null;
    }

    /**
     * On this object, first and second must be non-null before this is called. third is compared
     * through ArrayIterators.equalsNullable. Keys whose runtime classes differ never match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && this.getClass() == other.getClass()) {
            MultiClassKey otherKey = (MultiClassKey)other;
            if (this.first.equals(otherKey.first) && this.second.equals(otherKey.second)) {
                return ArrayIterators.equalsNullable(this.third, otherKey.third);
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: with hashes h1 and h2 and a null third, the result is (h1*31 + h2)*31 + 0.
        int v = ((this.first.hashCode() * 0x1F + this.second.hashCode()) * 0x1F);
        Class cls = this.third;
        return v + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }
}
