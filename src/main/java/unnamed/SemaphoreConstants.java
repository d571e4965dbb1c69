/*
 * Constants for a segment-based semaphore: four distinct marker symbols plus spin and segment-size
 * limits read from system properties, and a factory for semaphore instances.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final NamedSymbol BROKEN;
    public static final NamedSymbol CANCELLED;
    public static final NamedSymbol PERMIT;
    public static final NamedSymbol TAKEN;
    public static final int MAX_SPIN_CYCLES;
    public static final int SEGMENT_SIZE;

    static {
        // Both ints are read once when the class loads, so setting the properties later has no
        // effect.
        MAX_SPIN_CYCLES = CommonUtils.getIntSystemProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
        PERMIT = new NamedSymbol("PERMIT");
        TAKEN = new NamedSymbol("TAKEN");
        BROKEN = new NamedSymbol("BROKEN");
        CANCELLED = new NamedSymbol("CANCELLED");
        SEGMENT_SIZE = CommonUtils.getIntSystemProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    }

    public static SemaphoreImpl createSemaphoreSegment(int permits) {
        return new SemaphoreImpl(permits, 0);
    }
}
