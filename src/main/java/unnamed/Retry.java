/*
 * A stateless Retry action: every instance equals every other, they share one hash code, and all
 * print as Retry.
 */
package unnamed;

public final class Retry extends UserAction {

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj != null && Retry.class == obj.getClass());
    }

    @Override
    public final int hashCode() {
        return Retry.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
