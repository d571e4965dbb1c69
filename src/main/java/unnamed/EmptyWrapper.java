/*
 * A ValueHolder6 subclass whose shared EMPTY instance wraps a fresh, otherwise unused Object.
 */
package unnamed;

public final class EmptyWrapper extends ValueHolder6 {
    public static final EmptyWrapper EMPTY = new EmptyWrapper(new Object());

    public EmptyWrapper(Object obj) {
        super(obj);
    }
}
