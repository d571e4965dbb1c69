/*
 * Acts as a one-argument function whose branch is chosen by the byte `tag`, each branch casting
 * the argument to the type it expects. Tags 0 to 5 turn a prepared text-field selection into a
 * DeleteSurroundingTextCommand spanning from the selection position to a break, word or line
 * offset, or return null when no offset exists. Later tags build Compose values, draw on a
 * DrawScope, cast maps and rewrite topic selector state, and any tag outside 0 to 28 maps the
 * initial intent to the initial action.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString

import com.global.guacamole.mvi3.Lce
import com.global.topic_selector.domain.data.TopicSelectorSection
import com.global.topic_selector.ui.TopicSelectorAction
import com.global.topic_selector.ui.TopicSelectorIntent
import com.global.topic_selector.ui.TopicSelectorViewState

import java.io.Serializable
import java.util.HashMap

class TopicSelectorIntentHandler(val tag: Byte): (Any?) -> Any? {

    operator override fun invoke(value: Any?): Any? {
        when(tag) {
            0x00.toByte()->{
                value as TextFieldPreparedSelection
                val items = value.textValue.text
                // Keeps the low 32 bits of the packed selection as the position; e.g.
                // 0x0000000500000008 gives 8.
                val cursorPos = (value.selection and 0xffffffff).toInt()
                // At position 0 nothing precedes it, so -1 is used and the branch returns null.
                val endIdx = if (cursorPos > 0){
                    val segmentComposer = TextRangeUtils.breakHelper()
                    if (segmentComposer == null) {
                        // Without a break helper, steps back one code point; e.g. position 8 in
                        // ASCII text gives 7, deleting one character.
                        if (cursorPos > 0) items.offsetByCodePoints(cursorPos, -1) else -1
                    } else {
                        // A negative preceding break from the helper also falls back to the
                        // one-code-point step.
                        segmentComposer.precedingBreak(items, cursorPos - 1)
                            .takeIf { it >= 0 } ?: if (cursorPos > 0) items.offsetByCodePoints(cursorPos, -1) else -1
                    }
                }else {
                    -1
                }
                // Deletes backward from the position to the found index; e.g. position 8 and index
                // 5 removes 3 characters.
                return endIdx.takeIf { it != -1 }?.let { DeleteSurroundingTextCommand((value.selection and 0xffffffff).toInt() - it, 0) }
            }
            0x01.toByte()->{
                value as TextFieldPreparedSelection
                val text = value.textValue.text
                val startCoord = (value.selection and 0xFFFFFFFF).toInt()
                // A result of -1 means no following break, so the branch returns null.
                val endIdx: Int? = TextRangeUtils.followingBreak(startCoord, text).takeIf { it != -1 }
                // Deletes forward from the position to the break; e.g. position 4 and break 9
                // removes 5 characters.
                return endIdx?.let { DeleteSurroundingTextCommand(0, (endIdx - (value.selection and 0xFFFFFFFF).toInt())) }
            }
            0x02.toByte() -> {
                value as TextFieldPreparedSelection
                // Tags 2 and 4 delete backward to the offset from previousWordOffset or
                // lineStartOffset, and tags 3 and 5 delete forward the same way; a null offset
                // returns null.
                return value.previousWordOffset()?.let { it: Int -> DeleteSurroundingTextCommand(((value.selection and 0xFFFFFFFF).toInt()) - it, 0) }
            }
            0x03.toByte() -> {
                value as TextFieldPreparedSelection
                return value.nextWordOffset()?.let { it: Int -> DeleteSurroundingTextCommand(0,(it - (value.selection and 0xFFFFFFFF).toInt()) ) }
            }
            0x04.toByte() -> {
                value as TextFieldPreparedSelection
                return value.lineStartOffset()?.let { it: Int -> DeleteSurroundingTextCommand(((value.selection and 0xFFFFFFFF).toInt()) - it, 0) }
            }
            0x05.toByte() -> {
                value as TextFieldPreparedSelection
                return value.lineEndOffset()?.let { it: Int -> DeleteSurroundingTextCommand(0, (it - (value.selection and 0xFFFFFFFF).toInt())) }
            }
            0x06.toByte() -> {
                value as FocusState
                return Unit
            }
            0x07.toByte() -> {
                value as List<Any>
                // The list must hold a Float at index 0 and a Boolean at index 1, where true picks
                // Orientation.Vertical; other contents throw on the casts.
                return androidx.compose.foundation.text.p( if(value[1] as Boolean) Orientation.Vertical else Orientation.Horizontal, (value[0] as Float))
            }
            0x08.toByte() -> {
                return Unit
            }
            0x09.toByte() -> {
                // Returns true only for a null argument.
                return value==null
            }
            0x0A.toByte() -> {
                return Unit
            }
            0x0B.toByte() -> {
                return Unit
            }
            0x0C.toByte() -> {
                return Unit
            }
            0x0D.toByte() -> {
                return Unit
            }
            0x0E.toByte() -> {
                return Unit
            }
            0x0F.toByte() -> {
                return Unit
            }
            0x10.toByte() -> {
                return Unit
            }
            0x11.toByte() -> {
                value as AnnotatedString.c<*>
                val it = value.a
                // Elements whose `a` is not an `e`, or whose `b()` sets none of the four styles,
                // come back as a one-element list.
                if (it is androidx.compose.ui.text.e) {
                    val linkStyles = it.b()
                    // Only split the range when the link carries at least one style
                    if (linkStyles != null && (linkStyles.style != null || linkStyles.focusedStyle != null
                                || linkStyles.hoveredStyle != null || linkStyles.pressedStyle != null)) {
                        // When `b()` sets only focused, hovered or pressed styles, a new `r()` is
                        // used; the added element reuses value's `b` and `c`.
                        val style = (value.a as androidx.compose.ui.text.e).b()?.style ?: androidx.compose.ui.text.r()
                        return CollectionUtils.listOf(value, AnnotatedString.c(style, value.b, value.c))
                    }
                }
                return CollectionUtils.listOf(value)
            }
            0x12.toByte() -> {
                value as SemanticsPropertyReceiver
                value.d(SemanticsKeyDefaults.MarkerKey, Unit)
                return Unit
            }
            0x13.toByte() -> {
                value as Serializable
                // Tags 19 and 20 both require the Serializable to be a HashMap, or the cast throws
                // ClassCastException.
                return value as HashMap<*, *>
            }
            0x14.toByte() -> {
                value as Serializable
                return value as HashMap<*, *>
            }
            0x15.toByte() -> {
                value as DrawScope
                val colorStrokeWidth = ColorUtils.colorFromLong(4293269817L)
                val dashEffectRadius = value.E1(3.5f)
                val dashEffectOffset = value.E1(21f)
                val dashEffectInterval = value.E1(4f)
                // Packs two scaled values into one Long: the first float's raw bits in the high 32
                // bits, the second's in the low 32 bits.
                val dashEffectIntervals = (dashEffectOffset.toRawBits().toLong() shl 32) or (dashEffectInterval.toRawBits().toLong() and 0xFFFFFFFFL)
                DrawScope.I1(value, colorStrokeWidth, dashEffectRadius, dashEffectIntervals, null, 120)
                return Unit
            }
            0x16.toByte() -> {
                value as List<Any>
                // The list needs numbers at indexes 0 to 2, each converted to Float.
                return androidx.compose.material3.p0(
                    (value[0] as Number).toFloat(), (value[1] as Number).toFloat(), (value[2] as Number).toFloat())
            }
            0x17.toByte() -> {
                value as TopicSelectorIntent
                return Unit
            }
            0x18.toByte() -> {
                value as TopicSelectorSection
                return value.viewId
            }
            0x19.toByte() -> {
                value as TopicSelectorViewState
                return value
            }
            0x1A.toByte() -> {
                value as Lce<*>
                // Any Lce input becomes Loading, whatever its state.
                return Lce.Loading
            }
            0x1B.toByte() -> {
                value as Lce<*>
                // A non-Content input starts from a default TopicSelectorViewState; only the
                // second copy argument changes, false here and true in tag 28.
                val data = (value as? Lce.Content<*>)?.data as TopicSelectorViewState? ?: TopicSelectorViewState()
                return Lce.Content(data.copy(data.component1(), false))
            }
            0x1C.toByte() -> {
                value as Lce<*>
                val data = (value as? Lce.Content<*>)?.data as TopicSelectorViewState? ?: TopicSelectorViewState()
                return Lce.Content(data.copy(data.component1(), true))
            }
            else -> {
                // Any tag outside 0 to 28 lands here and requires an InitialIntent.
                value as TopicSelectorIntent.InitialIntent
                return TopicSelectorAction.InitialAction
            }
        }
    }
}
