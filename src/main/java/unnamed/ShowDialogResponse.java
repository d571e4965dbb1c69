/*
 * An integrity token response that holds its token and the manager that produced it. showDialog
 * passes the shown check at most once per manager. After passing, it logs and builds a request
 * Bundle with the dialog type, package name, a fixed library version and the manager's timeout
 * under "request.token.sid". It then posts a DialogTask to the service handler and returns the
 * task of a ResultSink shared with the request.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityServiceException;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

public final class ShowDialogResponse extends IntegrityTokenResponse {
    public final IntegrityTokenManager manager;
    public final String token;

    public ShowDialogResponse(String str, IntegrityTokenManager integrityTokenManager) {
        this.token = str;
        this.manager = integrityTokenManager;
    }

    @Override // com.google.android.play.core.integrity.IntegrityTokenResponse
    public final Task showDialog(Activity activity, int dialogType) {
        IntegrityTokenManager integrityTokenManager = this.manager;
        // Checking and setting shown in one synchronized block stops two concurrent calls from
        // both passing. The second call and every later one get EmptyArrays.forResult(0).
        synchronized (integrityTokenManager.lock) {
            if (integrityTokenManager.shown) {
                return EmptyArrays.forResult(0);
            }
            integrityTokenManager.shown = true;
        }
        IntegrityLogger integrityLogger = integrityTokenManager.logger;
        Object[] objArr = {Integer.valueOf(dialogType)};
        // Level 3 is Log.DEBUG, so the message is formatted only when debug logging is enabled for
        // the "PlayCore" tag.
        if (Log.isLoggable("PlayCore", 3)) {
            Log.d("PlayCore", IntegrityLogger.format(integrityLogger.prefix, "checkAndShowDialog(%s)", objArr));
        }
        Bundle bundle = new Bundle();
        bundle.putInt("dialog.intent.type", dialogType);
        bundle.putString("package.name", integrityTokenManager.tag);
        bundle.putInt("playcore.integrity.version.major", 1);
        bundle.putInt("playcore.integrity.version.minor", 3);
        bundle.putInt("playcore.integrity.version.patch", 0);
        bundle.putLong("request.token.sid", integrityTokenManager.timeout);
        IntegrityServiceSession integrityServiceSession = integrityTokenManager.host.session;
        IntegrityServiceHandle integrityServiceHandle = integrityServiceSession.handle;
        // shown is already set here, so a missing handle returns a failure with code -2, and later
        // calls get result 0 rather than retrying.
        if (integrityServiceHandle == null) {
            return EmptyArrays.forException(new IntegrityServiceException(-2, null));
        }
        integrityServiceSession.logger.log("requestAndShowDialog(%s, %s)", new Object[]{integrityServiceSession.packageName, Integer.valueOf(bundle.getInt("dialog.intent.type"))});
        ResultSink sink = new ResultSink();
        ServiceRequest request = new com.google.android.play.core.integrity.a_2(integrityServiceSession, sink, bundle, activity, sink, dialogType);
        DialogTask dialogTask = new DialogTask(integrityServiceHandle, request.taskSource, sink, request);
        integrityServiceHandle.getHandler().post(dialogTask);
        return sink.task;
    }

    @Override // com.google.android.play.core.integrity.IntegrityTokenResponse
    public final String token() {
        return this.token;
    }
}
