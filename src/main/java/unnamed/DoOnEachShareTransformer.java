/*
 * Turns an Observable or a Flowable into a shared stream in which every signal also passes through
 * a LatestValueHolder built from tag. The shared stream and that holder are then wrapped together
 * in a LatestValueObservable or a LatestValueFlowable. Each apply call creates its own holder, so
 * two streams transformed by the same instance never share a holder.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import org.reactivestreams.Publisher;

public final class DoOnEachShareTransformer implements ObservableTransformer, FlowableTransformer {
    public static final DoOnEachShareTransformer DEFAULT;
    public final Object tag;

    static {
        // Shared instance that uses a null tag.
        DEFAULT = new DoOnEachShareTransformer(null);
    }

    public DoOnEachShareTransformer(Object tag) {
        this.tag = tag;
    }

    @Override
    public Publisher apply(final Flowable flowable) {
        final LatestValueHolder latestValueHolder = new LatestValueHolder(this.tag);
        return new LatestValueFlowable(flowable.doOnEach(latestValueHolder).share(), latestValueHolder);
    }

    @Override
    public ObservableSource apply(final Observable observable) {
        final LatestValueHolder latestValueHolder = new LatestValueHolder(this.tag);
        return new LatestValueObservable(observable.doOnEach(latestValueHolder).share(), latestValueHolder);
    }
}
