/*
 * Adds error handling to a Single: errors are first remapped by the onErrorResumeNext function,
 * moved to the Android main thread, forwarded to a consumer by NetworkException kind, and then
 * retried on signals from the connectivity handler.
 */
package com.global.error.rx3;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;
import io.reactivex.rxjava3.functions.Consumer;

public final class SingleErrorHandlerTransformer implements SingleTransformer {
    public final ErrorHandler errorHandler;
    public final Consumer clearConsumer;
    public final Consumer errorConsumer;

    /**
     * The first consumer is kept as clearConsumer and the second as errorConsumer. The consumer
     * forwardByKind receives them in reverse order.
     */
    public SingleErrorHandlerTransformer(ErrorHandler errorHandler, Consumer consumer, Consumer otherConsumer) {
        this.errorHandler = errorHandler;
        this.clearConsumer = consumer;
        this.errorConsumer = otherConsumer;
    }

    @Override // io.reactivex.rxjava3.core.SingleTransformer
    public final SingleSource apply(Single single) {
        ErrorHandler errorHandler = this.errorHandler;
        single.getClass();
        Single onErrorResumeNext = single.onErrorResumeNext(ErrorHandler$handleErrorsSingle$1$1.INSTANCE);
        // observeOn comes before doOnError so that the consumers run on the main thread.
        Single observeOn = onErrorResumeNext.observeOn(AndroidSchedulers.mainThread());
        Consumer errorConsumer = this.errorConsumer;
        Consumer clearConsumer = this.clearConsumer;
        // doOnError fires on every failed attempt, including ones that are later retried; through
        // forwardByKind, DATA errors reach errorConsumer and CONNECTIVITY errors reach
        // clearConsumer.
        return observeOn.doOnError(th -> ObservableErrorHandlerTransformer.forwardByKind((Throwable) th, errorConsumer, clearConsumer)).retryWhen(errorHandler.retryHandler.handleConnectivity());
    }
}
