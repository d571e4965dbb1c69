/*
 * Adapts an RxJava Flowable to Scarlet's Stream interface and also exposes it as a Reactive
 * Streams Publisher. Publisher subscribers are handed straight to the flowable. start subscribes
 * the observer's three callbacks and returns a handle whose dispose and isDisposed forward to that
 * RxJava subscription.
 */
package unnamed;

import com.tinder.scarlet.Stream;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class FlowableStream implements Stream, Publisher {
    public final Flowable<Object> flowable;

    public FlowableStream(Flowable<Object> flowable) {
        this.flowable = flowable;
    }

    @Override
    public void subscribe(Subscriber subscriber) {
        this.flowable.subscribe(subscriber);
    }

    @Override
    public Stream.Disposable start(final Stream.Observer observer) {
        // Each start call makes its own subscription, so two observers get independent
        // subscriptions to the same flowable.
        final Disposable disposable =
                this.flowable.subscribe(observer::onNext, observer::onError, observer::onComplete);
        return new Stream.Disposable() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
