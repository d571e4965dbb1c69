/*
 * Builds remembered wrappers for effect functions and coroutine blocks against a Composer. Each
 * remember helper passes every key to composer.K and folds the results into changed. It creates a
 * new FunctionHolder or androidx.compose.runtime.f and hands it to composer.r only when changed is
 * true or composer.x() returns SelectorHolder.selector; otherwise nothing new is built. The
 * coroutine variants first take composer.n() and pass it along with the block. The array variants
 * also fold in composer.d of the key count, while recordSideEffect and rememberScopeWithContext
 * pass straight through to the composer or build a coroutine scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Arrays;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public abstract class ComposeRememberHelpers {
    public static final DisposeEvent emptyHolder = new DisposeEvent();

    public static final void rememberWithTwoKeys(Object key1, Object key2, Function1 effect, Composer composer) {
        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
        // The non-short-circuit | makes K run for both keys even when the first already yields
        // true; with || the second key would be skipped in that case.
        boolean changed = composer.K(key1) | composer.K(key2);
        Object cached = composer.x();
        // When neither condition holds, the object from composer.x() is kept as is and effect is
        // not wrapped again.
        if (changed || cached == SelectorHolder.selector) {
            cached = new FunctionHolder(effect);
            composer.r(cached);
        }
        FunctionHolder holder = (FunctionHolder) cached;
    }

    public static final void rememberWithKey(Object key, Function1 effect, Composer composer) {
        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
        boolean changed = composer.K(key);
        Object cached = composer.x();
        if (changed || cached == SelectorHolder.selector) {
            cached = new FunctionHolder(effect);
            composer.r(cached);
        }
        FunctionHolder holder = (FunctionHolder) cached;
    }

    public static final void rememberWithKeyArray(Object[] keys, Function1 effect, Composer composer) {
        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
        // The keys are copied before use, so the length given to composer.d and the keys given to
        // K come from one snapshot; for two keys d(2) is folded in first, then K on each key.
        Object[] keyCopy = Arrays.copyOf(keys, keys.length);
        boolean changed = composer.d(keyCopy.length);
        for (Object key : keyCopy) {
            changed |= composer.K(key);
        }
        Object cached = composer.x();
        if (changed || cached == SelectorHolder.selector) {
            composer.r(new FunctionHolder(effect));
        }
    }

    public static final void rememberCoroutineWithKey(Composer composer, Object key, Function2 block) {
        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
        CoroutineContext context = composer.n();
        // The context is taken before the key check and is used only if a new f is built below.
        boolean changed = composer.K(key);
        Object cached = composer.x();
        if (changed || cached == SelectorHolder.selector) {
            cached = new androidx.compose.runtime.f(context, block);
            composer.r(cached);
        }
        androidx.compose.runtime.f launched = (androidx.compose.runtime.f) cached;
    }

    public static final void rememberCoroutineWithThreeKeys(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
        CoroutineContext context = composer.n();
        // All three K calls run regardless of earlier results, for the same reason as the two-key
        // variant.
        boolean changed = composer.K(key1) | composer.K(key2) | composer.K(key3);
        Object cached = composer.x();
        if (changed || cached == SelectorHolder.selector) {
            cached = new androidx.compose.runtime.f(context, block);
            composer.r(cached);
        }
        androidx.compose.runtime.f launched = (androidx.compose.runtime.f) cached;
    }

    public static final void rememberCoroutineWithTwoKeys(Object key1, Object key2, Function2 block, Composer composer) {
        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
        CoroutineContext context = composer.n();
        boolean changed = composer.K(key1) | composer.K(key2);
        Object cached = composer.x();
        if (changed || cached == SelectorHolder.selector) {
            cached = new androidx.compose.runtime.f(context, block);
            composer.r(cached);
        }
        androidx.compose.runtime.f launched = (androidx.compose.runtime.f) cached;
    }

    public static final void rememberCoroutineWithKeyArray(Object[] keys, Function2 block, Composer composer) {
        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
        CoroutineContext context = composer.n();
        Object[] keyCopy = Arrays.copyOf(keys, keys.length);
        boolean changed = composer.d(keyCopy.length);
        for (Object key : keyCopy) {
            changed |= composer.K(key);
        }
        Object cached = composer.x();
        if (changed || cached == SelectorHolder.selector) {
            composer.r(new androidx.compose.runtime.f(context, block));
        }
    }

    /**
     * No key or cache check happens here: effect goes to composer.t on every call.
     */
    public static final void recordSideEffect(Function0 effect, Composer composer) {
        RuntimeMarker marker = androidx.compose.runtime.a_2.a;
        composer.t(effect);
    }

    public static final CoroutineScope rememberScopeWithContext(EmptyCoroutineContext emptyCoroutineContext, Composer composer) {
        // The error message describes an element under CoroutineKey2.INSTANCE as a parent job; a
        // context carrying one is rejected.
        if (emptyCoroutineContext.get(CoroutineKey2.INSTANCE) != null) {
            CoroutineJob job = kotlinx.coroutines.e.a();
            job.completeExceptionally(new IllegalArgumentException("CoroutineContext supplied to rememberCoroutineScope may not include a parent job"));
            // Instead of throwing, the caller gets a scope built on a job that has already
            // completed exceptionally with the IllegalArgumentException.
            return ScopeFactory.create(job);
        }
        // An accepted context is passed together with composer.n() to androidx.compose.runtime.l.
        return new androidx.compose.runtime.l(composer.n(), emptyCoroutineContext);
    }
}
