/*
 * Routes callables to one of four executors by TaskType and returns each one wrapped in a
 * TaskFuture. When a result is awaited from an OwnedThread of the same task type, the TaskFuture
 * runs the task on that thread first. shutdownAll stops the default executor at once and gives the
 * other three time to finish.
 */
package unnamed

import com.rudderstack.android.ruddermetricsreporterandroid.internal.TaskType
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

internal class ThreadPools @JvmOverloads constructor(
    val errorExecutor: ExecutorService = createTaskExecutor("Rudder Error thread", TaskType.ERROR_REQUEST, true),
    val databaseExecutor: ExecutorService = createTaskExecutor("Rudder Database thread", TaskType.DB_REQUEST, true),
    val ioExecutor: ExecutorService = createTaskExecutor("Rudder IO thread", TaskType.IO, true),
    val defaultExecutor: ExecutorService = createTaskExecutor("Bugsnag Default thread", TaskType.DEFAULT, false)
) {

    fun shutdownAll() {
        // Each of the three waits below can take up to 1500 ms, so shutdown can block for about
        // 4.5 s.
        val maxWaitMs = 1500L

        // shutdownNow interrupts running tasks and drops queued ones on the default pool. The
        // other pools get shutdown, which lets their queued tasks finish.
        defaultExecutor.shutdownNow()
        errorExecutor.shutdown()
        databaseExecutor.shutdown()
        ioExecutor.shutdown()

        // An interrupt during one wait is swallowed, and the waits for the remaining pools still
        // happen.
        try {
            errorExecutor.awaitTermination(maxWaitMs, TimeUnit.MILLISECONDS)
        } catch (ignored: InterruptedException) {
        }

        try {
            databaseExecutor.awaitTermination(maxWaitMs, TimeUnit.MILLISECONDS)
        } catch (ignored: InterruptedException) {
        }

        try {
            ioExecutor.awaitTermination(maxWaitMs, TimeUnit.MILLISECONDS)
        } catch (ignored: InterruptedException) {
        }
    }

    fun <T> submit(taskType: TaskType, callable: Callable<T>): TaskFuture<T> {
        // Wrapping the callable in a FutureTask lets either the executor or runIfOwnerThread run
        // it. A FutureTask runs at most once, so whichever starts second does nothing.
        val task = FutureTask(callable)
        when (taskType) {
            TaskType.ERROR_REQUEST -> errorExecutor.execute(task)
            TaskType.DB_REQUEST -> databaseExecutor.execute(task)
            TaskType.IO -> ioExecutor.execute(task)
            TaskType.DEFAULT -> defaultExecutor.execute(task)
            else -> {
            }
        }
        return TaskFuture(task, taskType)
    }

    class TaskFuture<V>(
        val task: FutureTask<V>,
        val taskType: TaskType
    ) : Future<V> {

        @Throws(InterruptedException::class, ExecutionException::class)
        override fun get(): V {
            // If we're asking for the result on the same thread as owns
            // the executor for that type then run it immediately.
            runIfOwnerThread()
            return task.get()
        }

        @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
        override operator fun get(timeout: Long, unit: TimeUnit): V {
            // If we're asking for the result on the same thread as owns
            // the executor for that type then run it immediately.
            runIfOwnerThread()
            return task.get(timeout, unit)
        }

        /**
         * The task runs inline only if it is not yet done and the caller is an OwnedThread with
         * the same task type. Otherwise get simply waits.
         */
        fun runIfOwnerThread() {
            if (!task.isDone) {
                val currentThread = Thread.currentThread()
                if (currentThread is OwnedThread && currentThread.taskType == taskType) {
                    task.run()
                }
            }
        }

        /**
         * Cancelling goes straight to the wrapped FutureTask, so a cancelled task is skipped by
         * both the executor and runIfOwnerThread.
         */
        override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
            return task.cancel(mayInterruptIfRunning)
        }

        override fun isCancelled(): Boolean {
            return task.isCancelled
        }

        override fun isDone(): Boolean {
            return task.isDone
        }
    }
}
