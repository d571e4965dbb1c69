/*
 * Forwards each value a flow emits to one target, with the kind byte choosing how the target is
 * cast and what is done with the value. One collector class thus serves many uses, from writing
 * Compose state and pushing into RxJava or channel sinks to counting interactions and posting web
 * view messages. The target must match the type its kind expects, otherwise the cast throws
 * ClassCastException. Several kinds ignore the value and only trigger the target.
 */
package unnamed

import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager
import androidx.compose.foundation.text.input.internal.InputMethodManager
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.datastore.core.DataStoreImpl
import androidx.lifecycle.LiveDataScope
import com.revenuecat.purchases.ui.revenuecatui.components.webview.WebViewEnvelope
import io.reactivex.rxjava3.core.ObservableEmitter
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

// The kind selects which target type the emitted values are forwarded to.
class SwitchingFlowCollector(
    private val kind: Byte,
    private val target: Any
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                (target as InputMethodManager).c()
            }

            1 -> {
                (target as ComposeInputMethodManager).c()
            }

            2 -> {
                (target as MutableState<Any?>).value = value
            }

            3 -> {
                val holder = target as InputConnectionHolder
                // The value must be a CursorAnchorInfo; it is passed straight to the holder's
                // input method manager.
                holder.inputMethodManager.updateCursorAnchorInfo(value as CursorAnchorInfo)
            }

            4 -> {
                val dataStoreImpl = target as DataStoreImpl<*>
                if (dataStoreImpl.h.a() !is FinalState) {
                    dataStoreImpl.f(true)
                }
            }

            8 -> {
                val subscription = target as kotlinx.coroutines.reactive.e<Any?>
                // Delivers the value first, then decrements the counter reached through g. At zero
                // or below, the continuation is stored through h and emission waits there;
                // otherwise the else branch runs without suspending.
                subscription.f.onNext(value)
                if (kotlinx.coroutines.reactive.e.g.decrementAndGet(subscription) <= 0L) {
                    // Suspend until more items are requested.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        kotlinx.coroutines.reactive.e.h.set(subscription, continuation)
                    }
                } else {
                    kotlinx.coroutines.e.f(subscription.d)
                }
            }

            5 -> {
                val producerScope = target as ProducerScope<Any?>
                producerScope.X(value)
            }

            // Pushes to an RxJava 3 emitter; kind 11 does the same for an RxJava 2 emitter.
            10 -> {
                (target as ObservableEmitter<Any?>).onNext(value)
            }

            12 -> {
                // Only a Release runs the callback, so a press that is cancelled or still held
                // triggers nothing.
                if (value is PressInteraction.Release) {
                    (target as Function0<*>).invoke()
                }
            }

            14 -> {
                val handler = target as TextFieldDecoratorModifierNode
                handler.Q.setValue(false)
            }

            13 -> {
                val interaction = value as Interaction
                val interactionCount = target as MutableIntState
                // Keeps a running count of active presses and focuses. For example, Press then
                // Focus gives 2, and a later Release brings it to 1; other interaction types leave
                // the count unchanged.
                when (interaction) {
                    is PressInteraction.Press, is FocusInteraction.Focus -> {
                        interactionCount.intValue = interactionCount.intValue + 1
                    }
                    is PressInteraction.Release, is FocusInteraction.Unfocus, is PressInteraction.Cancel -> {
                        interactionCount.intValue = interactionCount.intValue - 1
                    }
                }
            }

            7 -> {
                val liveDataScope = target as LiveDataScope<Any?>
                liveDataScope.emit(value)
            }

            9 -> {
                val progress = (value as Number).toFloat()
                val stateHolder = target as androidx.compose.ui.platform.r
                stateHolder.c.s(progress)
            }

            11 -> {
                (target as io.reactivex.ObservableEmitter<Any?>).onNext(value)
            }

            6 -> {
                val objectRef = target as Ref.ObjectRef<Any?>
                // Accepts exactly one element: the first value replaces the UnsetMarker.NONE
                // placeholder, and any second emission reaches the error call instead of
                // overwriting it.
                if (objectRef.element === UnsetMarker.NONE) {
                    objectRef.element = value
                } else {
                    ErrorReporter3.throwIllegalArgument("Flow has more than one element")
                }
            }

            else -> {
                // Every kind not listed above lands here. If the bridge is null, nothing happens.
                // Otherwise an envelope is sent only while bridge.k is false and bridge.l is true,
                // with its isNewMainthread flag copied from bridge.j.
                val messages = value as List<*>
                val holder = target as WebViewHolder
                val bridge = holder.bridge
                if (bridge != null) {
                    if (!bridge.k && bridge.l) {
                        val envelope = WebViewEnvelope(
                            isNewMainthread = (if (bridge.j) 1 else 0) != 0,
                            kind = WebViewEnvelope.Kind.MESSAGE,
                            context = bridge.a,
                            envId = "context",
                            metadata = bridge.g_3.invoke() as WebViewMetadata
                        )
                        bridge.b(envelope, false)
                    }
                }
            }
        }
    }
}
