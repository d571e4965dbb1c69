/*
 * Stores a host, a tag and a timeout fixed at construction, alongside its own logger, a lock
 * object and a shown flag that starts false; it has no methods.
 */
package unnamed;

public final class IntegrityDialogWrapper {
    public final IntegrityHost host;
    public final IntegrityLogger logger = new IntegrityLogger("IntegrityDialogWrapper");
    public final Object lock = new Object();

    public final String tag;
    public final long timeout;

    public boolean shown;

    public IntegrityDialogWrapper(IntegrityHost integrityHost, String str, long j) {
        this.host = integrityHost;
        this.tag = str;
        this.timeout = j;
    }
}
