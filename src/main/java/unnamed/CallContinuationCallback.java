/*
 * Bridges an OkHttp asynchronous Call to a suspending coroutine. As a Callback it resumes the
 * continuation with the Response or with the IOException. As a Function1 cancellation handler it
 * cancels the Call.
 */
package unnamed;

import java.io.IOException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CallContinuationCallback implements Callback, Function1 {
    public final Call call;
    public final CancellableContinuation continuation;

    public CallContinuationCallback(Call call, CancellableContinuation<? super Response> continuation) {
        super();
        this.call = call;
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // A failure reported for a cancelled call does not resume the continuation; only failures
        // of live calls become a failed Result.
        if (!call.isCanceled()) {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(Result.constructor_impl(kotlin.ResultKt.createFailure(e)));
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        continuation.resumeWith(Result.constructor_impl(response));
    }

    @Override
    public final Object invoke(Object cause) {
        // Any throwable from cancel is swallowed, so the cancellation handler itself never throws.
        try {
            call.cancel();
        } catch (Throwable ignored) {
        }
        return Unit.INSTANCE;
    }
}
