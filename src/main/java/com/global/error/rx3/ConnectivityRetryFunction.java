/*
 * Builds the signal stream for a retryWhen: two filters split the incoming errors into two
 * pipelines whose outputs are merged, and each merged emission triggers a resubscription. The
 * first pipeline runs through a step built from the RetryHandler; the second maps errors through a
 * step holding the attempt counter. Both filters share one RegistrationHandlers instance made per
 * call, while the AtomicInteger comes from the constructor and lives as long as this function.
 */
package com.global.error.rx3;

import com.global.logger.api.android_logger.Logger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.RegistrationHandlers;

public final class ConnectivityRetryFunction implements Function {
    public final RetryHandler retryHandler;
    public final AtomicInteger attempt;

    public ConnectivityRetryFunction(RetryHandler retryHandler, AtomicInteger atomicInteger) {
        this.retryHandler = retryHandler;
        this.attempt = atomicInteger;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object errors) {
        AtomicInteger atomicInteger = this.attempt;
        RetryHandler retryHandler = this.retryHandler;
        Observable<Throwable> observable = (Observable) errors;
        Logger logger = RetryHandler.LOGGER;
        // getClass() here only forces a NullPointerException if the error stream is null.
        observable.getClass();
        // A fresh instance for each apply call, handed to both filters so they judge each error
        // against the same object.
        RegistrationHandlers registrationHandlers = new RegistrationHandlers((byte) 26);
        RetryHandler$handleWithConnectivityAndBackoff$1$1 retryHandler$handleWithConnectivityAndBackoff$1$1 = new RetryHandler$handleWithConnectivityAndBackoff$1$1(registrationHandlers);
        RetryHandler$handleWithConnectivityAndBackoff$1$2 retryHandler$handleWithConnectivityAndBackoff$1$2 = RetryHandler$handleWithConnectivityAndBackoff$1$2.INSTANCE;
        RetryHandler$handleWithConnectivityAndBackoff$1$3 retryHandler$handleWithConnectivityAndBackoff$1$3 = new RetryHandler$handleWithConnectivityAndBackoff$1$3(retryHandler);
        RetryHandler$handleWithConnectivityAndBackoff$1$4 retryHandler$handleWithConnectivityAndBackoff$1$4 = new RetryHandler$handleWithConnectivityAndBackoff$1$4(registrationHandlers);
        RetryHandler$handleWithConnectivityAndBackoff$1$5 retryHandler$handleWithConnectivityAndBackoff$1$5 = new RetryHandler$handleWithConnectivityAndBackoff$1$5(atomicInteger);
        RetryHandler$handleWithConnectivityAndBackoff$1$6 retryHandler$handleWithConnectivityAndBackoff$1$6 = RetryHandler$handleWithConnectivityAndBackoff$1$6.INSTANCE;
        RetryHandler$handleWithConnectivityAndBackoff$1$7 retryHandler$handleWithConnectivityAndBackoff$1$7 = RetryHandler$handleWithConnectivityAndBackoff$1$7.INSTANCE;
        // Every error reaches both filters, and one accepted by neither produces no signal. An
        // error emitted by either pipeline ends the merged stream, and with it the retried source.
        return Observable.merge(observable.filter(retryHandler$handleWithConnectivityAndBackoff$1$1).doOnNext(retryHandler$handleWithConnectivityAndBackoff$1$2).flatMap(retryHandler$handleWithConnectivityAndBackoff$1$3), observable.filter(retryHandler$handleWithConnectivityAndBackoff$1$4).map(retryHandler$handleWithConnectivityAndBackoff$1$5).doOnNext(retryHandler$handleWithConnectivityAndBackoff$1$6).flatMap(retryHandler$handleWithConnectivityAndBackoff$1$7));
    }
}
