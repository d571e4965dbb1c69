/*
 * Wraps an Observable so each error is first passed to onError and then handled by retryWhen, with
 * a handler built from retrySignal. Both kind values build the same chain.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.Subject;

public final class RetryOnErrorTransformer implements ObservableTransformer {
    public final byte kind;
    public final Consumer onError;
    public final Subject retrySignal;

    public RetryOnErrorTransformer(Consumer consumer, Subject subject, byte kind) {
        this.kind = kind;
        this.onError = consumer;
        this.retrySignal = subject;
    }

    @Override
    public final ObservableSource apply(Observable observable) {
        switch (this.kind) {
            case 0:
                // doOnError sits before retryWhen, so the consumer sees every error, including
                // ones followed by a resubscription. The upstream is resubscribed whenever the
                // handler's Observable emits.
                return observable.doOnError(this.onError).retryWhen(new TracklistFlatMapper((byte) 2, this.retrySignal));
            default:
                return observable.doOnError(this.onError).retryWhen(new TracklistFlatMapper((byte) 2, this.retrySignal));
        }
    }
}
