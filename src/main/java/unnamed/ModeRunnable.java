/*
 * Runs a delegate Runnable in one of three ways picked by mode: mode 0 first sets the thread
 * priority to 10, mode 1 logs and swallows any Exception thrown, and other modes run it plainly.
 */
package unnamed;

public final class ModeRunnable implements Runnable
{
    public final byte mode;
    public final Runnable delegate;
    
    public ModeRunnable(final Runnable delegate, byte mode) {
        this.mode = mode;
        this.delegate = delegate;
    }
    
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // The priority stays set on the thread after the delegate returns.
                android.os.Process.setThreadPriority(10);
                delegate.run();
                break;
            case 1:
                try
                {
                    delegate.run();
                }
                catch (final Exception ex)
                {
                    // Errors that are not Exceptions are not caught and still propagate.
                    ReceiverRegistrar.logError("Executor", "Background execution failure.", (Throwable)ex);
                }
                break;
            default:
                delegate.run();
                break;
        }
    }
    
    @Override
    public String toString() {
        switch (mode) {
            // Only mode 2 reports the delegate's toString; other modes use the default from
            // Object.
            case 2:
                return delegate.toString();
            default:
                return super.toString();
        }
    }
}
