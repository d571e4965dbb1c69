/*
 * Observer that, once the observed object's a field reads 0, runs every queued callback of the
 * object it was built with and then drops them. The check reads the observable, but the lock and
 * the list belong to the constructor argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PendingCallbackFlusher implements Observer {
    public final com.revenuecat.purchases.subscriberattributes.b.a_2 pendingCallbacks;

    public PendingCallbackFlusher(com.revenuecat.purchases.subscriberattributes.b.a_2 pendingCallbacks) {
        this.pendingCallbacks=pendingCallbacks;
    }

    @Override // java.util.Observer
    public final void update(Observable observable, Object obj) {
        com.revenuecat.purchases.subscriberattributes.b.a_2 pendingCallbacks=this.pendingCallbacks;
        int status = com.revenuecat.purchases.subscriberattributes.b.a_2.c;

        observable.getClass();
        // The observable must be of type a_2, or the cast throws ClassCastException. A non-zero a
        // leaves the queue untouched.
        if (((com.revenuecat.purchases.subscriberattributes.b.a_2) observable).a == 0) {
            synchronized (pendingCallbacks) {
                for (Function0 function : (ArrayList<Function0>) pendingCallbacks.b) {
                    function.invoke();
                }
                // Clearing after the loop, inside the same lock, empties the list only after each
                // callback has run. If a callback throws, the clear is skipped and the whole list
                // stays queued.
                pendingCallbacks.b.clear();
                Unit unit = Unit.INSTANCE;
            }
        }
    }

}
