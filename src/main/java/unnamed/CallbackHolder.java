/*
 * Immutable pair of a ConnectionResult and an int code; the result goes through
 * NullChecks.checkNotNull before either field is assigned.
 */
package unnamed;

public final class CallbackHolder {
    public final ConnectionResult callback;
    public final int code;

    public CallbackHolder(ConnectionResult connectionResult, int code) {
        NullChecks.checkNotNull(connectionResult);
        this.callback = connectionResult;
        this.code = code;
    }
}
