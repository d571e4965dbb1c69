/*
 * Reports status 2 with the message "Service disconnected" to its handler when run.
 */
package unnamed;

public final class ServiceDisconnectedLogger implements Runnable {
    public final ServiceConnectionHandler logger;

    public ServiceDisconnectedLogger(ServiceConnectionHandler logger) {
        this.logger = logger;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.logger.notifyStatus(2, "Service disconnected");
    }
}
