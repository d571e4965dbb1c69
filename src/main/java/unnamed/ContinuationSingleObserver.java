/*
 * Adapts an RxJava SingleObserver to the held kotlinx.coroutines.b object. onSuccess resumes it
 * with a Result holding the value, and onError resumes it with a failure Result built from the
 * Throwable. onSubscribe wraps the Disposable in a SwitchFunction of kind 27 and passes that to
 * the object's w method.
 */
package unnamed;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Result;
import kotlin.ResultKt;

public final class ContinuationSingleObserver implements SingleObserver {
   public final kotlinx.coroutines.b continuation;

   public ContinuationSingleObserver(kotlinx.coroutines.b continuation) {
      this.continuation = continuation;
   }

   public void onError(Throwable error) {
      kotlinx.coroutines.b continuation = this.continuation;
      Result.Companion companion = Result.Companion;
      continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(error)));
   }

   public void onSubscribe(Disposable disposable) {
      this.continuation.w(new SwitchFunction((byte)27, disposable));
   }

   public void onSuccess(Object value) {
      this.continuation.resumeWith(Result.constructor_impl(value));
   }
}
