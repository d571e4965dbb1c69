/*
 * Processor count read once at class load; later changes aren't seen.
 */
package unnamed;

public abstract class CoreCount {
    public static final int availableProcessors = Runtime.getRuntime().availableProcessors();
}
