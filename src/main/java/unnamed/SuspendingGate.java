/*
 * Lets coroutines wait until the gate is open: await returns at once while isOpen is true and
 * otherwise parks the continuation in awaiters, and open() sets isOpen and resumes every parked
 * continuation. await and open touch isOpen and the lists only while holding lock. The two lists
 * trade places on each open, so the drained list can be cleared and reused without allocating.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingGate {
    public final Object lock = new Object();
    private List<Continuation<Unit>> awaiters = new ArrayList<>();
    /**
     * Empty list swapped in for awaiters on each open, so the two lists alternate.
     */
    private List spareList = new ArrayList();
    public boolean isOpen = true;

    /**
     * Returns the live list without taking lock.
     */
    public static final List getAwaiters(SuspendingGate gate) {
        return gate.awaiters;
    }

    /**
     * Returns immediately if open; otherwise suspends until {@link #open()} is called.
     */
    public final Object await(Continuation<? super Unit> cont) {
        boolean isOpenNow;
        synchronized (lock) {
            isOpenNow = this.isOpen;
        }

        if (isOpenNow) {
            return Unit.INSTANCE;
        }

        kotlinx.coroutines.b c = new kotlinx.coroutines.b(ContinuationUtils.intercepted(cont), 1);
        c.r();

        synchronized (lock) {
            // isOpen is checked again because open() may run between the two locked sections;
            // adding the waiter then would leave it parked after the list was drained.
            if (this.isOpen) {
                c.resumeWith(Result.constructor_impl(Unit.INSTANCE));
            } else {
                awaiters.add(c);
            }
        }

        c.w(new CancellationCallback(this, c, (byte) 7));
        Object result = c.p();
        // Any result other than COROUTINE_SUSPENDED is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void open() {
        synchronized (lock) {
            boolean isOpenNow;
            // Inner lock on the same monitor is reentrant, so this thread never blocks on it.
            synchronized (lock) {
                isOpenNow = this.isOpen;
            }
            if (isOpenNow) {
                return;
            }
            // awaiters becomes the empty spare list and isOpen is set before the loop, so the list
            // being drained belongs to this call alone.
            List<Continuation<Unit>> prev = awaiters;
            awaiters = spareList;
            spareList = prev;
            isOpen = true;
            int size = prev.size();
            for (int i = 0; i < size; i++) {
                Continuation<Unit> continuation = prev.get(i);
                Result.Companion companion = Result.Companion;
                // Continuations are resumed while lock is still held.
                continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
            }
            // Cleared so it can serve as the spare list on the next open.
            prev.clear();
            Unit unit = Unit.INSTANCE;
        }
    }

}
