/*
 * Abstract time source whose subclasses supply currentTime as a long.
 */
package unnamed;

public abstract class Clock2 {
    public abstract long currentTime();
}
