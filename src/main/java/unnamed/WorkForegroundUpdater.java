/*
 * ForegroundUpdater that queues each setForegroundAsync request on the task executor as a
 * ForegroundRunnable. It returns that runnable's future without waiting for it. The runnable is
 * given this updater, through which it can reach the foreground processor and the WorkSpecDao
 * taken from the database at construction.
 */
package unnamed;

import android.content.Context;

import androidx.work.ForegroundUpdater;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.UUID;

public class WorkForegroundUpdater implements ForegroundUpdater {

    static {
        // The result of tagWithPrefix is discarded.
        WorkLogger.tagWithPrefix("WMFgUpdater");
    }

    public final ForegroundProcessor foregroundProcessor;
    public final TaskExecutor taskExecutor;
    public final WorkSpecDao workSpecDao;

    public WorkForegroundUpdater(
            WorkDatabase workDatabase,
            ForegroundProcessor foregroundProcessor,
            TaskExecutor workTaskExecutor) {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = workTaskExecutor;
        this.workSpecDao = workDatabase.workSpecDao();
    }

    @Override
    public final androidx.work.impl.utils.futures.b setForegroundAsync(
            Context context,
            final UUID id,
            final ForegroundNotificationInfo fgInfo) {
        androidx.work.impl.utils.futures.b future = new androidx.work.impl.utils.futures.b();
        // The returned future is unfinished; completing it is left to the runnable it is passed
        // to.
        Runnable foregroundRunnable = new ForegroundRunnable(this, future, id, fgInfo, context, (byte) 0);
        taskExecutor.executeOnTaskThread(foregroundRunnable);
        return future;
    }
}
