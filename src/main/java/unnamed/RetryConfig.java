/*
 * Mutable retry settings; a new instance starts with zero retries, a limit of three, zero timeouts
 * and no label.
 */
package unnamed;

public final class RetryConfig {
    public int minTimeout;
    public int maxTimeout;
    public String label;
    public int retryCount;
    public int retryLimit;

    public RetryConfig() {
        this.retryCount = 0;
        this.retryLimit = 3;
    }
}
