/*
 * Turns a stored result code and optional extras into a ConnectionResult for a connection
 * callback. Subclasses decide whether a resolution exists and how the result is delivered. The
 * Boolean passed to deliverCallback is cast but not otherwise consulted.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

public abstract class ResultDelivery extends ListenerCallback {
    public final ApiClientConnection callback;
    public final int resultCode;
    public final Bundle extras;

    public ResultDelivery(ApiClientConnection callback, int resultCode, Bundle extras) {
        super(callback, Boolean.TRUE);
        this.callback = callback;
        this.resultCode = resultCode;
        this.extras = extras;
    }

    @Override
    public final void deliverCallback(Object value) {
        Boolean flag = (Boolean) value;
        ApiClientConnection callback = this.callback;
        PendingIntent intent = null;
        int resultCode = this.resultCode;
        // With code 0, nothing happens when hasResolution() returns true. Otherwise the callback
        // state is set to 1 and a ConnectionResult with code 8 and no intent is delivered.
        if (resultCode == 0) {
            if (!hasResolution()) {
                callback.updateState(1, null);
                deliverResult(new ConnectionResult(8, null));
            }
        } else {
            // Any nonzero code passes through unchanged. The intent comes from the "pendingIntent"
            // extra when extras exist and is null otherwise; for example, code 4 with no extras
            // yields ConnectionResult(4, null).
            callback.updateState(1, null);
            Bundle extras = this.extras;
            PendingIntent resolvedIntent = extras != null ? (PendingIntent) extras.getParcelable("pendingIntent") : intent;
            deliverResult(new ConnectionResult(resultCode, resolvedIntent));
        }
    }

    public abstract boolean hasResolution();

    public abstract void deliverResult(ConnectionResult result);
}
