package com.global.error.rx3;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Consumer;

import com.global.guacamole.types.NetworkException;

import unnamed.EmptyObservableSupplier;

public final class ObservableErrorHandlerTransformer implements ObservableTransformer {
    public final ErrorHandler errorHandler;
    public final Consumer clearConsumer;
    public final Consumer errorConsumer;

    /**
     * The first consumer is kept as clearConsumer and the second as errorConsumer.
     * forwardByKind receives them in the reverse order.
     */
    public ObservableErrorHandlerTransformer(ErrorHandler errorHandler, Consumer consumer, Consumer otherConsumer) {
        this.errorHandler = errorHandler;
        this.clearConsumer = consumer;
        this.errorConsumer = otherConsumer;
    }

    @Override // io.reactivex.rxjava3.core.ObservableTransformer
    public final ObservableSource apply(Observable observable) {
        ErrorHandler errorHandler = this.errorHandler;
        observable.getClass();
        // Values, errors and completion each map to an inner source. The third argument supplies
        // the one used on completion.
        Observable flatMap = observable.flatMap(ErrorHandler$handleErrorsObservable$1$1.INSTANCE, ErrorHandler$handleErrorsObservable$1$2.INSTANCE, new EmptyObservableSupplier((byte) 0));
        Observable observeOn = flatMap.observeOn(AndroidSchedulers.mainThread());
        Consumer errorConsumer = this.errorConsumer;
        Consumer clearConsumer = this.clearConsumer;
        // doOnError sits before retryWhen, so every failed attempt reaches the consumers on the
        // main thread, including attempts that are then retried.
        return observeOn.doOnError(th -> forwardByKind((Throwable) th, errorConsumer, clearConsumer)).retryWhen(errorHandler.retryHandler.handleWithConnectivityAndBackoff());
    }

    /**
     * Only network failures are forwarded, by kind: DATA errors go to first and CONNECTIVITY errors
     * to second. Other kinds, and a null target, drop the error with no other action. (The body of
     * the merged consumer MyRadioActionConsumer's variant 0.)
     */
    public static void forwardByKind(Throwable th, Consumer first, Consumer second) throws Throwable {
        if (th instanceof NetworkException) {
            switch (((NetworkException) th).getKind()) {
                case DATA:
                    if (first != null) {
                        first.accept(th);
                    }
                    break;
                case CONNECTIVITY:
                    if (second != null) {
                        second.accept(th);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
