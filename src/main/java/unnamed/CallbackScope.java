/*
 * Builds a callback scope that holds a shared atomic counter starting at 0, a listener list and
 * one DispatchingLambda2 created from this scope and the given callback. The nested entry keeps a
 * callback that cancellation clears and rethrows any reported error unchanged.
 */
package unnamed;

import androidx.compose.runtime.internal.AtomicInt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackScope {
    public final AtomicInt pending = new AtomicInt(0);
    public final CallbackList listeners = new CallbackList();
    public final DispatchingLambda2 observer;

    public CallbackScope(Function0<Unit> callback) {
        this.observer = new DispatchingLambda2(this, callback, (byte) 20);
    }

    public static final class CallbackEntry extends CallbackList.ListenerEntry {
        public Function0 callback;

        /**
         * The entry keeps the callback until onCancel sets it to null, so later readers must allow
         * for null.
         */
        public CallbackEntry(Function0<Unit> callback) {
            this.callback = callback;
        }

        @Override
        public final void onCancel() {
            this.callback = null;
        }

        @Override
        public final void onError(Throwable error) {
            // The throwable is rethrown as is, not wrapped, even when it is a checked exception.
            throw CallbackEntry.<RuntimeException>sneakyThrow(error);
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Because T is erased, this cast is unchecked and never fails, so any throwable
            // escapes without a throws clause.
            throw (T) thrown;
        }
    }
}
