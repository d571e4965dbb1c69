/*
 * Runnable whose kind selects between two steps on a media session future and its controller.
 */
package unnamed;

public final class SessionConnectTask implements Runnable {
    public final byte kind;
    public final androidx.media3.session.j future;
    public final androidx.media3.session.i controller;

    public SessionConnectTask(androidx.media3.session.j future, androidx.media3.session.i controller, byte kind) {
        this.kind = kind;
        this.future = future;
        this.controller = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind other than 0 takes the release path.
        byte kind = this.kind;
        androidx.media3.session.i controller = this.controller;
        androidx.media3.session.j future = this.future;
        switch (kind) {
            case 0:
                // Kind 0 stores the controller in the future's field i and calls l with it only
                // when j is set. It then hands a kind-1 copy of this task plus a kind-1
                // SessionExecutor to k.
                future.i = controller;
                if (future.j) {
                    future.l(controller);
                }
                future.k(new SessionConnectTask(future, controller, (byte) 1), new SessionExecutor(future, (byte) 1));
                return;
            default:
                {
                    int ignored = androidx.media3.session.j.k;
                    // Release the controller if the pending connection was cancelled
                    if (future.isCancelled()) {
                        controller.release();
                    }
                    return;
                }
        }
    }
}
