/*
 * Wraps an upstream so that each item, error and completion is remapped by the three flatMap
 * mappers, with the held action given to the error mapper, then resubscribes on signals from the
 * connectivity-and-backoff handler.
 */
package com.global.error.rx3;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

import kotlin.jvm.functions.Function1;

import unnamed.EmptyObservableSupplier;

public final class MviRetryTransformer implements ObservableTransformer {
    public final MviErrorHandlerImp errorHandler;
    public final Function1 action;

    public MviRetryTransformer(MviErrorHandlerImp mviErrorHandlerImp, Function1 function1) {
        this.errorHandler = mviErrorHandlerImp;
        this.action = function1;
    }

    @Override // io.reactivex.rxjava3.core.ObservableTransformer
    public final ObservableSource apply(Observable observable) {
        MviErrorHandlerImp mviErrorHandlerImp = this.errorHandler;
        observable.getClass();
        Observable flatMap = observable.flatMap(MviErrorHandlerImp$retryAndEmitValue$1$1.INSTANCE, new MviErrorHandlerImp$retryAndEmitValue$1$2(this.action), new EmptyObservableSupplier((byte) 1));
        // retryWhen sits after flatMap, so only errors that the mappers let out reach the retry
        // handler.
        return flatMap.retryWhen(mviErrorHandlerImp.retryHandler.handleWithConnectivityAndBackoff());
    }
}
