/*
 * Runs an AsyncCallable as a FutureTask and, once it finishes or is cancelled, routes the outcome
 * to the owning AsyncTask's _onPostExecute unless that task's _isCancelled flag is set.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncTaskFutureTask extends FutureTask<Object>
{
    public final AsyncTask _task;

    public AsyncTaskFutureTask(AsyncTask task, AsyncCallable callable)
    {
        super(callable);
        _task = task;
    }

    @Override public final void done()
    {
        AsyncTask task = _task;
        final AtomicBoolean isCancelled = task._isCancelled;
        try
        {
            // get() does not block here because done() runs only after the future has completed; a
            // failure inside the callable arrives as ExecutionException and is reported with its
            // cause.
            Object result = get();
            if (!isCancelled.get())
            {
                task._onPostExecute(result);
            }

        } catch (InterruptedException e)
        {
            Log.w("AsyncTask", e);
        } catch (ExecutionException e)
        {
            ParseLog.raiseWrappedError("An error occurred while executing doInBackground()",e.getCause());
        } catch (CancellationException e) {
            // A cancelled future still reaches post-execute, with a null result, when the task's
            // own flag was not set.
            if (!isCancelled.get())
            {
                task._onPostExecute(null);
            }
        } catch (Throwable e) {
            ParseLog.raiseWrappedError("An error occurred while executing doInBackground()",e);
        }
    }
}
