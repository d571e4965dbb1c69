/*
 * Returns the coroutine scope stored on a ViewModel under a fixed key, creating and storing it on
 * the first call. Lookup and creation both run under the shared LOCK, so concurrent first calls
 * end up with the same instance. A new scope's context is the immediate main dispatcher plus a new
 * job from BackgroundModifier.createJob. If no main dispatcher can be obtained, an empty context
 * is used instead.
 */
package unnamed;

import kotlin.NotImplementedError;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class ViewModelScopes {
    public static final SyncLock LOCK = new SyncLock();

    public static final CloseableCoroutineScope viewModelScope(ViewModel viewModel) {
        viewModel.getClass();
        synchronized (LOCK) {
            // Anything stored under this key is assumed to be a CloseableCoroutineScope; any other
            // type fails the cast.
            CloseableCoroutineScope closeableCoroutineScope = (CloseableCoroutineScope) viewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (closeableCoroutineScope == null) {
                CoroutineContext context;
                try {
                    DefinitionKind definitionKind = AnimationDefaults.defaultInterpolator;
                    context = MainDispatcherLoader.dispatcher.getImmediate();
                }
                catch (NotImplementedError unused) {
                    // No main dispatcher available
                    context = EmptyCoroutineContext.INSTANCE;
                }
                catch (IllegalStateException unused) {
                    // An IllegalStateException from the dispatcher lookup is handled the same way,
                    // so the scope is still created, without a main dispatcher.
                    context = EmptyCoroutineContext.INSTANCE;
                }
                closeableCoroutineScope = new CloseableCoroutineScope(context.plus(BackgroundModifier.createJob()));
                // The scope is stored before it is returned and while the lock is still held, so
                // the next caller finds it instead of creating a second one.
                viewModel.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", closeableCoroutineScope);
            }
            return closeableCoroutineScope;
        }
    }
}
