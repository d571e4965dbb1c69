/*
 * Runs on the service after calling f(), and stops at once below API 30. Otherwise it compares
 * each pending snapshot with the dispatch times the store keeps per count key. A snapshot whose
 * key already has a recorded time at or after its own timestamp is dropped. The others are added
 * to the collection returned by G(), and H() is called once after the loop.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;

import java.util.Iterator;
import java.util.List;

public final class BatchEventRunnable implements Runnable {
    public final com.google.android.gms.measurement.internal.u service;
    private final List pendingEvents;

    public BatchEventRunnable(com.google.android.gms.measurement.internal.u service, List pendingEvents) {
        this.service = service;
        this.pendingEvents = pendingEvents;
    }

    @Override
    public final void run() {
        com.google.android.gms.measurement.internal.u measurement = this.service;
        service.f();
        List events;
        // SparseArray.contains needs API 30.
        if (Build.VERSION.SDK_INT < 30) {
            return;
        }

        events = this.pendingEvents;
        DispatchTimesStore store = service.a.e;
        com.google.android.gms.measurement.internal.q.j(store);
        SparseArray dispatchTimes = store.dispatchTimes();
        Iterator iterator = events.iterator();

        while(iterator.hasNext()) {
            ParcelableSnapshot snapshot = (ParcelableSnapshot)iterator.next();
            int count = snapshot.count;
            if(dispatchTimes.contains(count)) {
                Long dispatchedAt = (Long)dispatchTimes.get(snapshot.count);
                // A recorded time of 100 skips a snapshot stamped 90 or 100 but keeps one stamped
                // 120; keys with no recorded time are always kept.
                if(dispatchedAt >= snapshot.timestamp) {
                    continue;
                }
            }

            measurement.G().add(snapshot);
        }

        measurement.H();
    }
}
