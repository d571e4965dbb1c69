/*
 * Coordinates one fully-drawn report across callers that hold pending work. incrementPending adds
 * a hold, and when decrementPending brings the count back to zero, the report runnable is handed
 * to the executor. All counters, flags and the callback list are guarded by lock. Once
 * markFullyDrawn sets fullyDrawn, further pending calls are ignored.
 */
package unnamed;

import androidx.activity.compose.ReportDrawnComposition;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Helper to synchronize process of reporting ready to draw
public final class ReportDrawnController {
    public final Function0 fullyDrawnAction;
    public final Executor executor;
    public final DispatchRunnable3 reportRunnable;

    public final Object lock = new Object();
    /**
     * Counts outstanding holds, which must reach zero before the report is scheduled.
     */
    public int pendingCount;

    /**
     * Set before the runnable is submitted and never cleared here, so the executor receives the
     * runnable at most once. A later drop back to zero does not schedule it again.
     */
    public boolean reportScheduled;
    private final List<Function0<Unit>> onReportCallbacks = new ArrayList<>();

    public boolean fullyDrawn;

    public ReportDrawnController(
            Executor executor,
            Function0<Unit> fullyDrawnAction
    ) {
        this.executor = executor;
        this.fullyDrawnAction = fullyDrawnAction;
        this.reportRunnable = new DispatchRunnable3((byte) 13, this);
    }

    public final void incrementPending() {
        synchronized (lock) {
            if (fullyDrawn)
                return;

            pendingCount++;
        }
    }

    public final void decrementPending() {
        synchronized (lock) {
            if (fullyDrawn)
                return;

            // A decrement at zero is ignored, so the count never goes negative.
            if (pendingCount <= 0)
                return;

            pendingCount--;
            if (!reportScheduled && pendingCount == 0) {
                reportScheduled = true;
                executor.execute(reportRunnable);
            }
        }
    }

    public final void markFullyDrawn() {
        synchronized (lock) {
            fullyDrawn = true;

            // Callbacks run under the lock in registration order. The list is then cleared so none
            // of them runs twice through this path.
            for (Function0<Unit> callback : onReportCallbacks) {
                callback.invoke();
            }
            onReportCallbacks.clear();
        }
    }

    /**
     * A callback registered after fullyDrawn is set is not stored. It is invoked immediately,
     * after the lock is released.
     */
    public final void addOnReportDrawnCallback(ReportDrawnComposition callback) {
        boolean alreadyReported;
        synchronized (lock) {
            alreadyReported = fullyDrawn;
            if (!alreadyReported) {
                onReportCallbacks.add(callback);
            }
        }
        if (alreadyReported) {
            callback.invoke();
        }
    }
}
