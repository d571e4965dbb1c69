/*
 * Keeps the most recent item from either an RxJava observable or a Reactive Streams publisher in a
 * volatile field, so other threads read the latest write. The field falls back to the initial
 * value when the stream completes or fails.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class LatestValueHolder implements Observer, Subscriber {
    public final Object initialValue;
    public volatile Object value;

    public LatestValueHolder(Object obj) {
        this.initialValue = obj;
        this.value = obj;
    }

    @Override
    public final void onComplete() {
        this.value = this.initialValue;
    }

    @Override
    public final void onError(Throwable th) {
        this.value = this.initialValue;
    }

    @Override
    public final void onNext(Object obj) {
        this.value = obj;
    }

    /**
     * An Observable source pushes items without requested demand, so nothing is needed here.
     */
    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    /**
     * Requests an unbounded amount, so a Reactive Streams Publisher sends every item to this subscriber.
     */
    @Override
    public final void onSubscribe(Subscription subscription) {
        subscription.request(Long.MAX_VALUE);
    }
}
