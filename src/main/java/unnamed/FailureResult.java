/*
 * A result that carries a Throwable; the constructor rejects null with a NullPointerException
 * before storing it.
 */
package unnamed;

public final class FailureResult extends AbstractResult {
    public final Throwable throwable;

    public FailureResult(final Throwable throwable, final int n) {
        super(n, null);
        throwable.getClass();
        this.throwable = throwable;
    }
}
