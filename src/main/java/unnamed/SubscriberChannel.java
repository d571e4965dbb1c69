/*
 * Adapts RxJava Observer and MaybeObserver callbacks onto the kotlinx.coroutines.channels.b base:
 * items go to v, completion and errors go to d, and a success delivers its value and then
 * completes. The upstream Disposable is held in a volatile field reached through Unsafe, so that E
 * can release it atomically.
 */
package unnamed;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SubscriberChannel extends kotlinx.coroutines.channels.b implements Observer, MaybeObserver {
    public static final long subscriptionOffset;
    private volatile Object _subscription$volatile;

    static {
        try {
            // Offset of the subscription field for atomic access through Unsafe
            subscriptionOffset = UnsafeAccess.UNSAFE.objectFieldOffset(SubscriberChannel.class.getDeclaredField("_subscription$volatile"));
        } catch (Throwable e) {
            // A failed field lookup is rethrown unchanged and fails class initialization.
            throw sneakyThrow(e);
        }
    }

    public SubscriberChannel() {
        super(Integer.MAX_VALUE, null, 2, null);
    }

    @Override
    public final void E() {
        // The atomic swap to null means concurrent or repeated calls dispose a given Disposable at
        // most once.
        Object obj = UnsafeAccess.UNSAFE.getAndSetObject(this, subscriptionOffset, null);
        if (obj != null) {
            ((Disposable) obj).dispose();
        }
    }

    @Override
    public final void onComplete() {
        d(null, false);
    }

    @Override
    public final void onError(Throwable th) {
        d(th, false);
    }

    @Override
    public final void onNext(Object obj) {
        v(obj);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The volatile store publishes the Disposable to whichever thread later runs E.
        UnsafeAccess.UNSAFE.putObjectVolatile(this, subscriptionOffset, disposable);
    }

    @Override
    public final void onSuccess(Object obj) {
        v(obj);
        d(null, false);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
