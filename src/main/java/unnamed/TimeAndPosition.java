/*
 * Immutable pair of a timeUs value and a position with value equality; EMPTY is the shared (0, 0)
 * instance.
 */
package unnamed;

public final class TimeAndPosition {
    public static final TimeAndPosition EMPTY = new TimeAndPosition(0, 0);
    public final long timeUs;
    public final long position;

    public TimeAndPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality needs exactly the same class and both fields equal.
        if (other == null || TimeAndPosition.class != other.getClass()) {
            return false;
        }
        TimeAndPosition timeAndPosition = (TimeAndPosition) other;
        return this.timeUs == timeAndPosition.timeUs && this.position == timeAndPosition.position;
    }

    @Override
    public final int hashCode() {
        // Each long is truncated to its low 32 bits before mixing, e.g. timeUs 2 and position 5
        // give 67; equal pairs still hash equally.
        return (((int) this.timeUs) * 31) + ((int) this.position);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[timeUs=");
        sb.append(this.timeUs);
        sb.append(", position=");
        return BooleanFieldAppender.appendTail(this.position, "]", sb);
    }
}
