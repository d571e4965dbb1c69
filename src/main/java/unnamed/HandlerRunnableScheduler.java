/*
 * Runs WorkManager runnables on an Android Handler: a posts one after the given delay and b
 * removes its pending posts. The no-argument constructor creates a handler on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.work.RunnableScheduler;

public class HandlerRunnableScheduler implements RunnableScheduler {
    public final Handler handler;

    public HandlerRunnableScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void b(Runnable runnable) {
        this.handler.removeCallbacks(runnable);
    }

    @Override
    public final void a(long delayMillis, DelayedRunnable runnable) {
        this.handler.postDelayed(runnable, delayMillis);
    }

    public HandlerRunnableScheduler() {
        this.handler = ArrayIterators.createHandler(Looper.getMainLooper());
    }
}
