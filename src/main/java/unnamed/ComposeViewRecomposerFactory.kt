/*
 * Builds a Recomposer for a view. On the main thread it uses the shared Android UI dispatcher
 * context, and on other threads it uses a per-thread one. If the context holds a frame clock, the
 * code wraps that clock and closes its latch. It also adds a motion duration scale, taken from the
 * context or created from the application context. The recomposer is then tied to the view's
 * attach state and to the lifecycle found from the view, and it fails when no lifecycle is found.
 */
package unnamed

import android.os.Looper
import android.view.View

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.WindowRecomposerFactory

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

class ComposeViewRecomposerFactory : WindowRecomposerFactory {
    override fun a(view: View): Recomposer? {
        val windowDefaults = androidx.compose.ui.platform.w.a
        var coroutineContext: CoroutineContext = EmptyCoroutineContext
        // The context starts empty, so this check is always true here and the UI dispatcher
        // context is always merged in.
        val dispatcher = coroutineContext[ContinuationInterceptor] == null || coroutineContext[FrameClockKey] == null
        if (dispatcher) {
            val contextHolder: CoroutineContext?
            if (Looper.myLooper() == Looper.getMainLooper()) {
                contextHolder = AndroidUiDispatcher.k.value as CoroutineContext
            } else {
                contextHolder = AndroidUiDispatcher.l.get() as CoroutineContext?
                if (contextHolder == null) {
                    XAeadProtoSerialization.throwIllegalState("no AndroidUiDispatcher for this thread")
                    return null
                }
            }
            // When the two contexts are combined, elements from the right-hand context replace
            // elements with the same key from the left.
            coroutineContext = contextHolder + coroutineContext
        }
        val clock = coroutineContext[FrameClockKey] as MonotonicFrameClock?
        val pausableClock = clock?.let {
            val frameClock = androidx.compose.runtime.g(it)
            val latch = frameClock.b
            // The wrapper's latch is closed under its own lock before the recomposer can use the
            // clock.
            synchronized(latch.lock) { latch.isOpen = false }
            frameClock
        }

        val durationScale = Ref.ObjectRef<MotionDurationScale>()
        val coroutineContext2 = coroutineContext + (pausableClock ?: EmptyCoroutineContext)
        // A motion duration scale that is created here is also stored in durationScale, so the
        // lifecycle observer below receives the same instance.
        var coroutineContext3 = coroutineContext2 + (coroutineContext[MotionDurationScaleKey] as MotionDurationScale? ?: run {
            androidx.compose.ui.platform.r(view.context.applicationContext).also { durationScale.element = it }
        })
        val recomposer = Recomposer(coroutineContext3)

        synchronized(recomposer.c) {
            recomposer.p = true
        }

        val scope = ScopeFactory.createScope(coroutineContext3)
        val lifecycle = BlurFilters.findLifecycleOwner(view)?.getLifecycle()

        // Both the attach listener and the lifecycle observer are registered only when a lifecycle
        // exists. Otherwise an exception is thrown.
        if (lifecycle != null) {
            view.addOnAttachStateChangeListener(ViewAttachListener(view, recomposer, 3))
            lifecycle.a(androidx.compose.ui.platform.v(scope, pausableClock, recomposer, durationScale))
            return recomposer
        } else {
            IllegalStateErrors.throwIllegalState("ViewTreeLifecycleOwner not found from $view")
            ErrorReporter2.unreachable()
            return null
        }
    }
}
