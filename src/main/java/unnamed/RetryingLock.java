/*
 * A Lock wrapper whose lock() polls the delegate with tryLock attempts of 50 milliseconds each,
 * running spinAction after every failed attempt until the lock is acquired. An interruption is
 * passed to onInterrupted instead of being thrown, and lock() then returns without holding the
 * lock.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RetryingLock extends DelegatingLock {
    public final Function1 onInterrupted;
    public final Runnable spinAction;

    public RetryingLock(Runnable spinAction, Function1<? super InterruptedException, Unit> onInterrupted) {
        // Uses a new ReentrantLock as the delegate.
        this(new ReentrantLock(), spinAction, onInterrupted);
    }

    public RetryingLock(Lock lock, Runnable spinAction, Function1<? super InterruptedException, Unit> onInterrupted) {
        super(lock);
        this.spinAction = spinAction;
        this.onInterrupted = onInterrupted;
    }

    @Override
    public final void lock() {
        try {
            while (!this.delegate.tryLock(50, TimeUnit.MILLISECONDS)) {
                this.spinAction.run();
            }
        } catch (InterruptedException e) {
            this.onInterrupted.invoke(e);
        }
    }
}
