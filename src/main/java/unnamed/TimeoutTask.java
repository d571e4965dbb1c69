/*
 * A Runnable that tries to fail a pending callback with IOException("TIMEOUT"). It logs "No
 * response" only when tryFail returns true.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

public final class TimeoutTask implements Runnable {
    public final ResultCallback2 callback;

    public TimeoutTask(ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IOException iOException = new IOException("TIMEOUT");
        if (this.callback.tryFail(iOException)) {
            Log.w("Rpc", "No response");
        }
    }
}
