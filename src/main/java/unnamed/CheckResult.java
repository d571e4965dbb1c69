/*
 * Pairs an immutable boolean with an optional throwable. Shared false and true instances are built
 * at class load, but both stay null when ValueHolder5.active is set.
 */
package unnamed;

public final class CheckResult {
    public static CheckResult INSTANCE_0;
    public static CheckResult INSTANCE_1;
    public final boolean value;
    public final Throwable throwable;

    static {
        if (ValueHolder5.active) {
            INSTANCE_0 = null;
            INSTANCE_1 = null;
        } else {
            INSTANCE_0 = new CheckResult(null, false);
            INSTANCE_1 = new CheckResult(null, true);
        }
    }

    public CheckResult(Throwable th, boolean value) {
        this.value = value;
        this.throwable = th;
    }
}
