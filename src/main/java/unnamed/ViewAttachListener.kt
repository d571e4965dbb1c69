/*
 * Handles attach and detach callbacks according to kind. Kind 0 registers a route button with
 * RouteCallback on attach and unregisters it on detach. Kind 1 inserts a view at index 0 and
 * removes this listener. Kind 2 links a composition to the host's lifecycle once the view is
 * attached.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Recomposer
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

// One listener class serving several attach/detach behaviours, selected by kind
class ViewAttachListener(
        @JvmField val target: Any,
        @JvmField val payload: Any,
        @JvmField val kind: Byte
) : View.OnAttachStateChangeListener {

    private fun attachedNoOp(view: View) {}

    private fun detachedNoOp(view: View) {}

    override fun onViewAttachedToWindow(view: View) {
        // Kinds other than 0, 1 and 2 do nothing on attach; on detach they remove this listener
        // from target.
        when (kind.toInt()) {
            0 -> {
                val holder = target as MediaRouteHolder
                Preconditions3.checkState()
                val registry = holder.registry
                val routeButton = payload as androidx.mediarouter.app.e
                Preconditions3.checkState()
                // Registration is keyed by the button and the RouteCallback class, and the detach
                // branch unregisters the same pair.
                registry.register(routeButton, RouteCallback::class.java)
            }
            1 -> {
                (target as ViewGroup).addView(payload as androidx.core.view.insets.g, 0)
                // Removing the listener stops later attach or detach callbacks from inserting the
                // view again.
                view.removeOnAttachStateChangeListener(this)
            }
            2 -> {
                val hostView = target as ComposeHostView
                val owner: LifecycleOwner? = BlurFilters.findLifecycleOwner(hostView)
                // If no owner is found, payload stays untouched, the listener stays registered,
                // and an illegal-state error is built instead.
                if (owner != null) {
                    @Suppress("UNCHECKED_CAST")
                    (payload as Ref.ObjectRef<Any?>).element =
                            CompositionDisposer.disposeCompositionOnDestroy(hostView, owner.lifecycle)
                    // The listener is removed only after success, so a failed lookup can be
                    // retried on a later attach.
                    hostView.removeOnAttachStateChangeListener(this)
                } else {
                    Errors.illegalState("View tree for $hostView has no ViewTreeLifecycleOwner")
                    ErrorReporter2.fail()
                }
            }
            else -> return
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (kind.toInt()) {
            0 -> {
                val holder = target as MediaRouteHolder
                Preconditions3.checkState()
                val registry = holder.registry
                val routeButton = payload as androidx.mediarouter.app.e
                Preconditions3.checkState()
                registry.unregister(routeButton, RouteCallback::class.java)
            }
            1 -> {
                (target as ViewGroup).addView(payload as androidx.core.view.insets.g, 0)
                view.removeOnAttachStateChangeListener(this)
            }
            2 -> {
            }
            else -> {
                (target as View).removeOnAttachStateChangeListener(this)
                (payload as Recomposer).C()
            }
        }
    }
}
