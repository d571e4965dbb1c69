/*
 * Links one observer to a relay. Disposing marks it and asks the relay to remove it. As a queue
 * predicate it forwards each item to the observer unless disposed, and it returns false for every
 * item so a predicate-driven traversal goes on past it.
 */
package unnamed;

import com.jakewharton.rxrelay2.AppendOnlyLinkedArrayList$NonThrowingPredicate;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class RelayObserverDisposable implements Disposable, AppendOnlyLinkedArrayList$NonThrowingPredicate {
    public final Observer downstream;
    public boolean emitting;
    public volatile boolean disposed;
    public boolean fastPath;
    public long index;
    public AppendOnlyQueue queue;
    public final ObserverRelay parent;
    public boolean missed;

    public RelayObserverDisposable(Observer observer, ObserverRelay relay) {
        this.downstream = observer;
        this.parent = relay;
    }

    // Disposable

    @Override
    public final void dispose() {
        // A dispose call made after the flag is set does nothing, so the relay gets no second
        // remove.
        if (!disposed) {
            disposed = true;
            this.parent.remove(this);
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    // AppendOnlyLinkedArrayList.NonThrowingPredicate

    @Override
    public final boolean test(Object o) {
        if (!this.disposed) {
            this.downstream.onNext(o);
        }
        return false;
    }
}
