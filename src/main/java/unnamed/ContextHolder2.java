/*
 * Holds a ContextSource in a public final field that is set once at construction.
 */
package unnamed;

public final class ContextHolder2 extends CastConnectionControllerStub {
    public final ContextSource wrapped;

    public ContextHolder2(ContextSource contextSource) {
        this.wrapped = contextSource;
    }
}
