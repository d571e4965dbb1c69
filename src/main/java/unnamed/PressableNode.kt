/*
 * Extends androidx.compose.foundation.a with press tracking along two separate pointer paths. B1
 * works on PointerEvent and stores its press in downPointer, while c1 works on PointerChangeEvent
 * with layout bounds and stores its press in pressedPointer. On the Main pass each path starts a
 * press on a down and releases it once every pointer is up. It cancels the press when a pointer is
 * consumed, or when a pointer passes the touch slop in B1 or fails the bounds check in c1. On the
 * Final pass each path cancels if another pointer was consumed and turns RELEASED into IDLE, and
 * resetPress is the shared cancel step.
 */
package unnamed

import android.view.KeyEvent
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.platform.ViewConfiguration
import kotlin.math.abs

open class PressableNode(
    interactionSource: MutableInteractionSource?,
    indicationNodeFactory: IndicationNodeFactory?,
    useLocalIndication: Boolean,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    onClick: () -> Unit
) : androidx.compose.foundation.a(
    interactionSource,
    indicationNodeFactory,
    useLocalIndication,
    enabled,
    onClickLabel,
    role,
    onClick
) {

    /**
     * Non-null while a press from the c1 path is in progress; cleared on release or by
     * resetPress(false).
     */
    var pressedPointer: PointerChange? = null

    /**
     * Non-null while a press from the B1 path is in progress; cleared on release or by
     * resetPress(true).
     */
    var downPointer: PointerInputChange? = null

    final override fun B1(pointerEvent: PointerEvent, pass: PointerEventPass) {
        super.B1(pointerEvent, pass)
        if (pass == PointerEventPass.Main) {
            // With no press in progress, only the first pointer that changed to down is taken. It
            // is consumed and stored even when v is false, and in that case A and F2 are left
            // alone.
            if (downPointer == null) {
                // search for the first pointer that went down
                val changes = pointerEvent.changes
                for (index in changes.indices) {
                    if (PointerInputChecks.changedToDown(changes[index])) {
                        val event = changes[index]
                        event.consumed = true
                        downPointer = event
                        if (v) {
                            A = PressState.PRESSED
                            F2(event)
                            return
                        }
                        return
                    }
                }
                return
            }
            val changes = pointerEvent.changes
            // Pointers just released without being consumed are skipped; if every pointer is like
            // that, the loop ends and the press is released below. The first other pointer starts
            // the cancel check, which scans every change.
            for (index in changes.indices) {
                val pointer = changes[index]
                if (!pointer.consumed && pointer.previousPressed && !pointer.pressed) {
                    continue
                }
                // A pointer is still down: cancel when one was consumed or moved past the slop
                val touchSlop = (CompositionLocalAccess.currentValueOf(
                    this,
                    CompositionLocals.localViewConfiguration
                ) as ViewConfiguration).g()
                val allChanges = pointerEvent.changes
                for (otherIndex in allChanges.indices) {
                    val other = allChanges[otherIndex]
                    // Distance is measured from where the press went down: with a slop of 8 and a
                    // pointer now 10 away, 10 > 8 and the press is cancelled.
                    val exceedTouchSlop = abs(
                        OffsetMath.distance(OffsetMath.minus(other.position, downPointer!!.position))
                    ) > touchSlop
                    if (other.consumed || exceedTouchSlop) {
                        resetPress(true)
                        return
                    }
                }
                return
            }
            // every pointer is up: release
            pointerEvent.changes[0].consumed = true
            if (v) {
                A = PressState.RELEASED
                val pressState = downPointer!!
                E2(pressState.position, true)
                L2()
            }
            // Cleared whether or not v was true, so the next down starts a new press.
            downPointer = null
            return
        }
        if (pass == PointerEventPass.Final) {
            // Find any consumed that landed in the final pass
            if (downPointer != null) {
                val changes = pointerEvent.changes
                for (index in changes.indices) {
                    val pointer = changes[index]
                    // A consumed pointer other than the press pointer cancels the press even after
                    // the Main pass kept it.
                    if (pointer.consumed && pointer !== downPointer) {
                        resetPress(true)
                        break
                    }
                }
            }
            // RELEASED therefore lasts only from the Main pass to the Final pass of the same
            // event.
            if (A == PressState.RELEASED) {
                A = PressState.IDLE
            }
        }
    }

    /**
     * Cancels only the B1 path, leaving pressedPointer as it is.
     */
    final override fun J1() {
        resetPress(true)
    }

    /**
     * Key events are not handled here, so every one gets false.
     */
    final override fun J2(event: KeyEvent): Boolean {
        return false
    }

    final override fun K2(event: KeyEvent) {
        L2()
    }

    /**
     * Passing true clears downPointer and false clears pressedPointer; either way D2 gets the flag
     * and A goes back to IDLE.
     */
    fun resetPress(wasCanceled: Boolean) {
        if (wasCanceled) {
            downPointer = null
        } else {
            pressedPointer = null
        }
        D2(wasCanceled)
        A = PressState.IDLE
    }

    final override fun c1(
        pointerEvent: PointerChangeEvent,
        pass: PointerEventPass,
        bounds: Long
    ) {
        super.c1(pointerEvent, pass, bounds)
        if (pass == PointerEventPass.Main) {
            if (pressedPointer != null) {
                val changes = pointerEvent.changes
                for (index in changes.indices) {
                    // The first pointer not changing to up starts the cancel check; any consumed
                    // pointer, or one for which isOutOfBounds returns true given bounds and
                    // C2(bounds), cancels the press.
                    if (!PointerChangeChecks.changedToUp(changes[index])) {
                        // A pointer is still down: cancel when one was consumed or left the bounds
                        val extendedBounds = C2(bounds)
                        val allChanges = pointerEvent.changes
                        for (otherIndex in allChanges.indices) {
                            val change = allChanges[otherIndex]
                            if (change.isConsumed ||
                                PointerChangeChecks.isOutOfBounds(change, bounds, extendedBounds)
                            ) {
                                resetPress(false)
                                return
                            }
                        }
                        return
                    }
                }
                // every pointer is up: release
                pointerEvent.changes[0].consume()
                // The release uses the stored press position, and pressedPointer is cleared even
                // when v is false.
                if (v) {
                    A = PressState.RELEASED
                    val pointer = pressedPointer!!
                    E2(pointer.position, false)
                    L2()
                }
                pressedPointer = null
                return
            }
            // Only the first change can become the press pointer, and only when u0.g returns true
            // for this event.
            if (androidx.compose.foundation.gestures.u0.g(pointerEvent, true, false)) {
                val down = pointerEvent.changes[0]
                down.consume()
                pressedPointer = down
                if (v) {
                    A = PressState.PRESSED
                    G2(down)
                    return
                }
            }
        } else if (pass == PointerEventPass.Final) {
            // Find any consumed that landed in the final pass
            if (pressedPointer != null) {
                val changes = pointerEvent.changes
                for (index in changes.indices) {
                    val inputChange = changes[index]
                    // The same Final-pass rule as in B1, applied to pressedPointer.
                    if (inputChange.isConsumed && inputChange !== pressedPointer) {
                        resetPress(false)
                        break
                    }
                }
            }
            if (A == PressState.RELEASED) {
                A = PressState.IDLE
            }
        }
    }

    /**
     * Cancels only the c1 path, after the superclass step has run.
     */
    final override fun l1() {
        super.l1()
        resetPress(false)
    }
}
