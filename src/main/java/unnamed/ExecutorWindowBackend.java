/*
 * Implements WindowBackend without tracking any listeners. b queues a DispatchRunnable3 of kind 6
 * on the caller's executor, which hands the consumer a layout with no features, and a only checks
 * that its consumer is not null.
 */
package unnamed;

import android.content.Context;

import androidx.core.util.Consumer;
import androidx.window.layout.adapter.WindowBackend;

import java.util.Objects;
import java.util.concurrent.Executor;

public class ExecutorWindowBackend implements WindowBackend {
    @Override
    public void a(Consumer consumer) {
        Objects.requireNonNull(consumer);
    }

    @Override
    public void b(Context context, Executor executor, Consumer consumer) {
        Objects.requireNonNull(context);
        // The consumer is called later on the executor's thread, not during this call.
        executor.execute(new DispatchRunnable3((byte) 6, consumer));
    }
}
