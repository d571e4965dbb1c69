/*
 * Abstract contract that exposes a pointer id and a timestamp.
 */
package unnamed;

public abstract class TimedPointerSource {
    public abstract int getPointerId();

    public abstract long getTimestamp();
}
