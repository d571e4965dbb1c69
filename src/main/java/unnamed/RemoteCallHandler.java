/*
 * Abstract base for a remote call holding a request code, with hooks to execute, report results
 * and handle errors or exceptions.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteCallHandler {
    public final int requestCode;

    public abstract void execute(RemoteClient client) throws DeadObjectException;

    public abstract void notifyResult(ResultListener resultListener, boolean z);

    public static Status toStatus(RemoteException remoteException) {
        // Builds "SimpleName: message"; a null message appears as "null", e.g. a
        // DeadObjectException with no message gives "DeadObjectException: null", and the builder's
        // size counts it too.
        String simpleName = remoteException.getClass().getSimpleName();
        String localizedMessage = remoteException.getLocalizedMessage();
        StringBuilder sb = new StringBuilder(simpleName.length() + 2 + String.valueOf(localizedMessage).length());
        sb.append(simpleName);
        sb.append(": ");
        sb.append(localizedMessage);
        return new Status(19, sb.toString());
    }

    public abstract void onError(Status status);

    public abstract void onException(Exception e);

    public RemoteCallHandler(int i) {
        this.requestCode = i;
    }
}
