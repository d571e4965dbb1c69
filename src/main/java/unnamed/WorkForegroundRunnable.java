/*
 * Runs one step before a worker starts. When workSpec.q is set and ProcessUtils.isAtLeastS() is
 * false, it schedules two WorkForegroundTask steps on the task executor. Otherwise it calls
 * future.h(null) at once.
 */
package unnamed;

import android.content.Context;

import androidx.work.ForegroundUpdater;
import androidx.work.ListenableWorker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class WorkForegroundRunnable implements Runnable {
    public static final String TAG = WorkLogger.tagFor("WorkForegroundRunnable");
    public final Context context;
    public final ForegroundUpdater foregroundUpdater;
    public final androidx.work.impl.utils.futures.b future = new androidx.work.impl.utils.futures.b();
    public final androidx.work.impl.model.a_2 workSpec;
    public final ListenableWorker worker;
    public final TaskExecutor taskExecutor;

    public WorkForegroundRunnable(Context context, androidx.work.impl.model.a_2 workSpec, ListenableWorker listenableWorker, ForegroundUpdater foregroundUpdater, TaskExecutor taskExecutor) {
        this.context = context;
        this.workSpec = workSpec;
        this.worker = listenableWorker;
        this.foregroundUpdater = foregroundUpdater;
        this.taskExecutor = taskExecutor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.workSpec.q && !ProcessUtils.isAtLeastS()) {
            // A separate future links the two tasks. Variant 0 is executed directly, and variant 1
            // is handed with that future to bVar.k on the same executor.
            androidx.work.impl.utils.futures.b bVar = new androidx.work.impl.utils.futures.b();
            TaskExecutor taskExecutor = this.taskExecutor;
            taskExecutor.a().execute(new WorkForegroundTask(this, bVar, (byte) 0));
            bVar.k(new WorkForegroundTask(this, bVar, (byte) 1), taskExecutor.a());
            // This path returns without calling future.h.
            return;
        }
        this.future.h(null);
    }
}
