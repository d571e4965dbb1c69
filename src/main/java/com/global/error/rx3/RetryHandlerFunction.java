/*
 * One retryWhen handler class serving two retry handlers, chosen by mode: mode 0 treats the
 * handler as a LimitedRetryHandlerModel over an Observable of errors, and any other mode treats it
 * as a RetryHandler over a Flowable. A handler of the wrong concrete type fails the cast in apply.
 */
package com.global.error.rx3;

import com.global.corecontracts.error.rx3.IRetryHandler;
import com.global.logger.api.android_logger.Logger;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.atomic.AtomicInteger;

public final class RetryHandlerFunction implements Function {
    public final byte mode;
    public final IRetryHandler retryHandler;

    public RetryHandlerFunction(IRetryHandler iRetryHandler, byte mode) {
        this.mode = mode;
        this.retryHandler = iRetryHandler;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object errors) {
        switch (this.mode) {
            case 0:
                LimitedRetryHandlerModel limitedRetryHandlerModel = (LimitedRetryHandlerModel) this.retryHandler;
                Observable observable = (Observable) errors;
                int maxRetryCount = LimitedRetryHandlerModel.MAX_RETRY_COUNT;
                observable.getClass();
                // Each error is paired with the next of the numbers 1 to 7, so at most seven
                // errors get paired and at most seven signals come out; once range finishes, the
                // zip finishes too.
                return observable.zipWith(Observable.range(1, 7), new LimitedRetryHandlerModel$handleWithConnectivityAndBackoff$1$1(limitedRetryHandlerModel));
            default:
                RetryHandler retryHandler = (RetryHandler) this.retryHandler;
                Flowable<Throwable> flowable = (Flowable) errors;
                Logger logger = RetryHandler.LOGGER;
                flowable.getClass();
                // A new counter starting at -1 is made for each apply call, so each subscription
                // counts its own attempts.
                return flowable.flatMap(new RetryHandler$handleConnectivity$1$1(retryHandler, new AtomicInteger(-1)));
        }
    }
}
