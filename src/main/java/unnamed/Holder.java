/*
 * Shared Holder instance plus one DefaultEntry, both created when the class loads.
 */
package unnamed;

public final class Holder {
    public static final Holder INSTANCE = new Holder();
    public static final DefaultEntry defaultInstance = new DefaultEntry();
}
