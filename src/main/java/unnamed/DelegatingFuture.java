/*
 * Future that forwards every call to the Future that subclasses return from delegateFuture(). Each
 * method calls delegateFuture() again, so results always come from whatever instance it returns at
 * that moment.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class DelegatingFuture extends ForwardingBase implements Future {
    public abstract Future delegateFuture();

    @Override // java.util.concurrent.Future
    public boolean cancel(boolean z) {
        return delegateFuture().cancel(z);
    }

    @Override // java.util.concurrent.Future
    public final Object get() throws InterruptedException, ExecutionException {
        // Blocks for as long as the delegate's get does and rethrows its InterruptedException or
        // ExecutionException unchanged.
        return delegateFuture().get();
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return delegateFuture().isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return delegateFuture().isDone();
    }

    @Override // java.util.concurrent.Future
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // The timeout and unit pass through, so a TimeoutException comes straight from the
        // delegate.
        return delegateFuture().get(j, timeUnit);
    }
}
