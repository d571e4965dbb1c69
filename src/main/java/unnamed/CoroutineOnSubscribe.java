/*
 * Bridges a suspending block to RxJava, so one instance can back a Maybe, a Single or a
 * Completable. Each subscribe call starts a fresh coroutine bound to that subscriber's emitter.
 * Each path builds a context from ferProgram on an empty base and adds
 * AnimationDefaults.defaultInterpolator as the interceptor when the context has none. It then
 * wraps the emitter in the matching coroutine, gives the emitter a CancelHandle for that
 * coroutine, and only then starts the block. Subscriptions share nothing but the two final fields.
 */
package unnamed;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.core.MaybeEmitter;
import io.reactivex.rxjava3.core.MaybeOnSubscribe;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineStart;

public final class CoroutineOnSubscribe implements CompletableOnSubscribe, MaybeOnSubscribe, SingleOnSubscribe {
    /**
     * Extra context elements merged into every coroutine this instance starts.
     */
    public final CoroutineContext ferProgram;
    /**
     * The suspending body; each start passes the new coroutine as both its receiver and its
     * completion.
     */
    public final Function2 block;

    public CoroutineOnSubscribe(CoroutineContext context, Function2 block) {
        this.ferProgram = context;
        this.block = block;
    }

    @Override
    public void subscribe(MaybeEmitter emitter) {
        CoroutineContext context = EmptyCoroutineContext.INSTANCE;
        boolean globalScope = true;

        CoroutineContext newContext = CoroutineContexts.newCoroutineContext(context, this.ferProgram, globalScope);
        DefinitionKind iScoped = AnimationDefaults.defaultInterpolator;

        // The fallback is added only when the context is not already that object and has no
        // ContinuationInterceptor, so an interceptor supplied through ferProgram is kept.
        newContext = (Object) newContext != iScoped && newContext.get(ContinuationInterceptor.Key) == null ? newContext.plus(iScoped) : newContext;

        MaybeCoroutine maybeCoroutine = new MaybeCoroutine(newContext, emitter);
        CancelHandle handle = new CancelHandle(maybeCoroutine);

        // The cancellable is set before the block starts, so a dispose from the subscriber is
        // routed to this coroutine's CancelHandle even while the block is running.
        emitter.setCancellable(handle);

        // DEFAULT schedules the block for immediate execution according to the context built
        // above.
        CoroutineStart.DEFAULT.invoke(this.block, (Object) maybeCoroutine, (Object) maybeCoroutine);
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        CoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        boolean bool = true;
        CoroutineContext context = CoroutineContexts.newCoroutineContext(emptyContext, this.ferProgram, bool);
        DefinitionKind coroutineDispatcher = AnimationDefaults.defaultInterpolator;

        CoroutineContext dispatchContext;

        // Same interceptor rule as the Maybe path.
        if ((Object) context != coroutineDispatcher && context.get(ContinuationInterceptor.Key) == null) {
            dispatchContext = context.plus(coroutineDispatcher);
        } else {
            dispatchContext = context;
        }

        SingleCoroutine singleCoroutine = new SingleCoroutine(dispatchContext, emitter);
        CancelHandle handle = new CancelHandle(singleCoroutine);

        emitter.setCancellable(handle);
        CoroutineStart.DEFAULT.invoke(this.block, (Object) singleCoroutine, (Object) singleCoroutine);
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        CoroutineContext connectToRxContext = EmptyCoroutineContext.INSTANCE;
        boolean bool = true;
        CoroutineContext context = CoroutineContexts.newCoroutineContext(connectToRxContext, this.ferProgram, bool);
        DefinitionKind iCoroutineInterceptor = AnimationDefaults.defaultInterpolator;

        CoroutineContext dispatchContext;

        // Same interceptor rule as the Maybe path.
        if ((Object) context != iCoroutineInterceptor && context.get(ContinuationInterceptor.Key) == null) {
            dispatchContext = context.plus(iCoroutineInterceptor);
        } else {
            dispatchContext = context;
        }

        CompletableCoroutine completableCoroutine = new CompletableCoroutine(dispatchContext, emitter);
        CancelHandle handle = new CancelHandle(completableCoroutine);

        emitter.setCancellable(handle);
        CoroutineStart.DEFAULT.invoke(this.block, (Object) completableCoroutine, (Object) completableCoroutine);
    }
}
