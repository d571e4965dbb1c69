/*
 * A flow collector whose emit does one of three jobs, chosen by kind. Kind 0 starts or ends a text
 * input session when a writeable flag arrives. Kind 1 passes a provider's viewport size to a
 * callback. Any other kind tallies press, hover and focus interactions and updates three flags on
 * a node. The four constructor values are untyped and cast per kind, so the caller must supply the
 * types the chosen kind expects or emit throws ClassCastException.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.PlatformTextInputService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Collector shared by several flows; kind selects which captured values are used.
class InteractionStateCollector(
    private val first: Any?, private val second: Any?,
    private val third: Any?, private val fourth: Any?,
    private val kind: Byte) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val writeable = value as Boolean
                val manager = third as androidx.compose.foundation.text.selection.r
                val state = first as TextFieldState
                // A session is opened only when the field is writeable and focused; any other
                // emission takes the else branch.
                if (writeable && state.hasFocus()) {
                    val textInputService = second as TextInputService
                    val textValue = manager.s()
                    val imeOptions = fourth as androidx.compose.ui.text.input.a_2
                    val offsetMapping: OffsetMapping = manager.b
                    val processor = state.processor
                    val onValueChange = state.onValueChange
                    val onImeActionPerformed = state.onImeActionPerformed
                    // The ref is created empty and handed to the edit-command callback before the
                    // session exists. It is filled in after the session is built below.
                    val sessionRef = Ref.ObjectRef<Any?>()
                    val onEditCommand = SharedLambda(processor, onValueChange, sessionRef, 21.toByte())
                    val platformService: PlatformTextInputService = textInputService.platformTextInputService
                    platformService.c(textValue, imeOptions, onEditCommand, onImeActionPerformed)
                    val session = TextInputSession(textInputService, platformService)
                    // The new session is recorded in three places: as the service's current
                    // session, in sessionRef, and on state.
                    textInputService.currentInputSession.set(session)
                    sessionRef.element = session
                    state.inputSession = session
                    androidx.compose.foundation.text.h.f(state, textValue, offsetMapping)
                } else {
                    androidx.compose.foundation.text.h.e(state)
                }
            }
            1 -> {
                (value as Number).toInt()
                val listState = first as androidx.compose.foundation.lazy.b
                listState.h()
                listState.h()
                @Suppress("UNCHECKED_CAST")
                val callback = second as (Long) -> Any?
                val provider = third as LayoutInfoProvider
                (fourth as IntRange).first
                // The callback receives the provider's current viewport size.
                val size = provider.layoutInfo().viewportSize
                callback(size)
            }
            else -> {
                val interaction = value as Interaction
                val focusCount = third as Ref.IntRef
                val hoverCount = second as Ref.IntRef
                val pressCount = first as Ref.IntRef
                // Counters rather than booleans let overlapping interactions stack. Two presses
                // followed by one release leave pressCount at 1, so pressed stays true. Release
                // and Cancel both end a press.
                when (interaction) {
                    is PressInteraction.Press -> pressCount.element++
                    is PressInteraction.Release -> pressCount.element--
                    is PressInteraction.Cancel -> pressCount.element--
                    is HoverInteraction.Enter -> hoverCount.element++
                    is HoverInteraction.Exit -> hoverCount.element--
                    is FocusInteraction.Focus -> focusCount.element++
                    is FocusInteraction.Unfocus -> focusCount.element--
                }
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = fourth as androidx.compose.foundation.f
                // Only flags that changed are written, and invalidateDraw runs at most once per
                // emission, and only if any flag changed.
                var invalidateNeeded = false
                if (node.p != pressed) {
                    node.p = pressed
                    invalidateNeeded = true
                }
                if (node.q != hovered) {
                    node.q = hovered
                    invalidateNeeded = true
                }
                if (node.r != focused) {
                    node.r = focused
                    invalidateNeeded = true
                }
                if (invalidateNeeded) {
                    DrawInvalidator.invalidateDraw(node)
                }
            }
        }
    }
}
