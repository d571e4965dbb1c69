/*
 * Runs one registered API call against a client and routes its outcome into a ResultSink. runTask
 * hands the sink to the registration's execute, which completes it itself; the catch blocks fail
 * the same sink when execute throws. Remote failures become a Status converted by the exception
 * mapper, runtime exceptions reach the sink unchanged, and a dead connection is rethrown to the
 * caller.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;

public final class ApiCallTask extends ApiCallBase {
    public final ResultSink taskSource;
    public final ApiCallback registration;
    public final StatusExceptionMapper exceptionMapper;

    public ApiCallTask(int kind, ApiCallback registration, ResultSink taskSource, StatusExceptionMapper exceptionMapper) {
        super(kind);
        this.taskSource = taskSource;
        this.registration = registration;
        this.exceptionMapper = exceptionMapper;
        // Kind 2 may not be combined with auto-resolving missing features, as the message states;
        // the fields are already assigned when this check runs.
        if (kind == 2 && registration.autoResolveMissingFeatures) {
            ErrorReporter3.fail("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final void setFailedResult(Status status) {
        // Routing the Status through the mapper means the sink receives an Exception here, never a
        // bare Status.
        this.taskSource.setException(this.exceptionMapper.a(status));
    }

    @Override
    public final void setFailure(Exception e) {
        this.taskSource.setException(e);
    }

    @Override
    public final void notifyListenerRemoved(ResultTracker tracker, boolean z) {
        tracker.track(this.taskSource, z);
    }

    @Override
    public final void runTask(ClientHolder clientHolder) {
        try {
            ResultSink resultSink = this.taskSource;
            try {
                // Lets the checked RemoteException be caught below.
                if (false) {
                    throw (DeadObjectException) null;
                }
                this.registration.execute(clientHolder.client, resultSink);
            } catch (DeadObjectException e) {
                throw e;
            } catch (RemoteException e) {
                setFailedResult(StatusConverter.fromRemoteException(e));
            } catch (RuntimeException e) {
                resultSink.setException(e);
            }
        } catch (Throwable undeclared) {
            // Anything rethrown above, including the checked DeadObjectException, leaves through
            // here even though runTask declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final ApiFeature[] getRequiredFeatures(ClientHolder clientHolder) {
        return this.registration.features;
    }

    @Override
    public final boolean shouldAutoResolve(ClientHolder clientHolder) {
        return this.registration.autoResolveMissingFeatures;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
