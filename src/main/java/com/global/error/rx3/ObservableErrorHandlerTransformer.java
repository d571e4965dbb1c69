package com.global.error.rx3;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Consumer;

import unnamed.EmptyObservableSupplier;
import unnamed.MyRadioActionConsumer;

public final class ObservableErrorHandlerTransformer implements ObservableTransformer {
    public final ErrorHandler errorHandler;
    public final Consumer clearConsumer;
    public final Consumer errorConsumer;

    /**
     * The first consumer is kept as clearConsumer and the second as errorConsumer.
     * MyRadioActionConsumer receives them in the reverse order.
     */
    public ObservableErrorHandlerTransformer(ErrorHandler errorHandler, Consumer consumer, Consumer otherConsumer) {
        this.errorHandler = errorHandler;
        this.clearConsumer = consumer;
        this.errorConsumer = otherConsumer;
    }

    @Override // io.reactivex.rxjava3.core.ObservableTransformer
    public final ObservableSource apply(Observable observable) {
        ErrorHandler errorHandler = this.errorHandler;
        Observable upstream = (Observable) observable;
        upstream.getClass();
        // Values, errors and completion each map to an inner source. The third argument supplies
        // the one used on completion.
        Observable flatMap = upstream.flatMap(ErrorHandler$handleErrorsObservable$1$1.INSTANCE, ErrorHandler$handleErrorsObservable$1$2.INSTANCE, new EmptyObservableSupplier((byte) 0));
        Observable observeOn = flatMap.observeOn(AndroidSchedulers.mainThread());
        Consumer errorConsumer = this.errorConsumer;
        Consumer clearConsumer = this.clearConsumer;
        // doOnError sits before retryWhen, so every failed attempt reaches the consumers on the
        // main thread, including attempts that are then retried.
        return observeOn.doOnError(new MyRadioActionConsumer(errorConsumer, clearConsumer, (byte) 0)).retryWhen(errorHandler.retryHandler.handleWithConnectivityAndBackoff());
    }
}
