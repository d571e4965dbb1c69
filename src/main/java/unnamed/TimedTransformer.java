/*
 * An RxJava ObservableTransformer that applies either debounce or delay to the upstream
 * Observable, with a fixed time, unit and scheduler. The variant byte decides which.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

public final class TimedTransformer implements ObservableTransformer {
    // 0 debounces the stream, anything else delays it
    public final byte variant;
    public final int time;
    public final TimeUnit timeUnit;
    public final Scheduler scheduler;

    public TimedTransformer(int time, TimeUnit timeUnit, Scheduler scheduler, byte variant) {
        this.variant = variant;
        this.time = time;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override // io.reactivex.ObservableTransformer
    public final ObservableSource apply(Observable observable) {
        switch (this.variant) {
            case 0:
                observable.getClass();
                // Debounce emits an item only once the given time passes with no newer item. With
                // 300 ms, a burst of items 100 ms apart yields only the last one.
                return observable.debounce(this.time, this.timeUnit, this.scheduler);
            default:
                observable.getClass();
                // Delay shifts each item by the same time on the scheduler, keeping all items and
                // their spacing.
                return observable.delay(this.time, this.timeUnit, this.scheduler);
        }
    }
}
