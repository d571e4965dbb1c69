/*
 * Gives a future's state machine its atomic primitives through five AtomicReferenceFieldUpdaters
 * supplied by the caller, one each for the waiter thread, the waiter's next link, the waiters
 * list, the listeners list and the value. The three CAS methods swap a field on a FutureState only
 * if it still holds the expected reference. putNext and putThread use lazySet, an ordered write
 * without a full fence, to fill in waiter entries.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReferenceUpdaterHelper extends BindingHelper {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public ReferenceUpdaterHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final boolean casListeners(FutureState futureState, ListenerEntry listenerEntry, ListenerEntry listenerEntry2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Returns true on success; after a failed compareAndSet, it re-reads and retries only
        // while the field still equals the expected entry, so it returns false as soon as another
        // thread has changed it.
        do {
            atomicReferenceFieldUpdater = this.listenersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(futureState, listenerEntry, listenerEntry2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(futureState) == listenerEntry);
        return false;
    }

    @Override
    public final boolean casValue(FutureState futureState, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Same retry rule as casListeners: if another thread stored something other than obj, the
        // loop ends and false is returned.
        do {
            atomicReferenceFieldUpdater = this.valueUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(futureState, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(futureState) == obj);
        return false;
    }

    @Override
    public final boolean casWaiters(FutureState futureState, WaiterEntry waiterEntry, WaiterEntry waiterEntry2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Succeeds only if the waiters head is still waiterEntry; if another thread pushed or
        // removed a waiter first, false tells the caller to re-read the head.
        do {
            atomicReferenceFieldUpdater = this.waitersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(futureState, waiterEntry, waiterEntry2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(futureState) == waiterEntry);
        return false;
    }

    @Override
    public final void putNext(WaiterEntry waiterEntry, WaiterEntry waiterEntry2) {
        // lazySet does not make the link visible to other threads at once; it is ordered before
        // later volatile writes, such as a following CAS.
        this.nextUpdater.lazySet(waiterEntry, waiterEntry2);
    }

    @Override
    public final void putThread(WaiterEntry waiterEntry, Thread thread) {
        // Also lazySet, so the thread is published by the caller's later volatile write rather
        // than immediately.
        this.threadUpdater.lazySet(waiterEntry, thread);
    }
}
