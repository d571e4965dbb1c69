/*
 * Collects flow values in one of four ways chosen by kind, reading its inputs from first, second
 * and third, whose types depend on that mode. The two shorter constructors fix kind at 2 and 1,
 * while the general one stores it as passed, so any value other than 0, 1 or 2 reaches the last
 * branch. Kinds 0 and 1 expect Boolean values and read a Transition. Kind 2 and the rest expect
 * BackEventCompat values and write back-gesture state.
 */
package unnamed

import androidx.activity.BackEventCompat
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.navigation3.scene.Scene
import kotlinx.coroutines.flow.FlowCollector

class TransitionCollector : FlowCollector<Any?> {
    @JvmField
    val kind: Byte
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // When the value is true, the produced value is the predicate held in third
                // applied to transition.a.a() and transition.d.value; when it is false, the
                // produced value is false.
                val active = value as Boolean
                val transition = first as Transition<*>
                (second as ProduceStateScope<Any?>).value =
                    if (active) {
                        ((third as State<*>).value as Function2<Any?, Any?, Boolean>)
                            .invoke(transition.a.a(), transition.d.value)
                    } else {
                        false
                    }
            }
            1 -> {
                value as Boolean
                val currentKey = SceneKey((first as Transition<*>).d.value as Scene<*>)
                val sceneKeyMap = second as SceneKeyMap
                // toList copies the keys first, so removing entries does not disturb the
                // iteration.
                for (sceneKey in sceneKeyMap.keys.toList()) {
                    if (sceneKey != currentKey) {
                        sceneKeyMap.remove(sceneKey)
                    }
                }
                // Walk the occupied slots of the table and drop every other scene.
                val table = third as ObjectFloatTable
                val metadata = table.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // slotCount is 8 for earlier groups and 7 at group lastIndex, where
                            // (group - lastIndex) is 0, its inverse has the sign bit set, and ushr
                            // 31 gives 1.
                            val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((word and 0xffL) < 128L) {
                                    // Each group covers eight slots, so group 2, slot 3 is index
                                    // 19; the shift below brings the next slot's byte into the low
                                    // eight bits.
                                    val index = (group shl 3) + slot
                                    val key = table.keys[index]
                                    val progress = table.values[index]
                                    if ((key as SceneKey?) != currentKey) {
                                        table.removeValueAt(index)
                                    }
                                }
                                word = word shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
            }
            2 -> {
                val backEvent = value as BackEventCompat
                // Only when the list held by third has more than one entry does it set second to
                // true and copy backEvent.c into first.
                if (((third as State<*>).value as List<*>).size > 1) {
                    (second as MutableState<Any?>).value = true
                    (first as MutableFloatState).floatValue = backEvent.c
                }
            }
            else -> {
                val backEvent = value as BackEventCompat
                val initialEvent = second as MutableState<Any?>
                // second keeps the first event of the gesture and is written only while it is
                // null, while first always gets the latest event. The animation in third receives
                // 1 minus the eased progress, so an eased 0.25 gives 0.75.
                if (initialEvent.value == null) {
                    initialEvent.value = backEvent
                }
                (first as MutableState<Any?>).value = backEvent
                val progress = backEvent.c
                val easedProgress = BackEasing.instance.transform(progress)
                (third as androidx.compose.animation.core.b<Float, *>).g(1.0f - easedProgress)
            }
        }
    }

    /**
     * Takes second first, but each argument is stored in the field of the same name.
     */
    constructor(second: MutableState<*>, first: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
    }

    constructor(third: State<*>, second: MutableState<*>, first: MutableFloatState) {
        this.kind = 2
        this.third = third
        this.second = second
        this.first = first
    }

    constructor(first: Transition<*>, second: SceneKeyMap, third: ObjectFloatTable) {
        this.kind = 1
        this.first = first
        this.second = second
        this.third = third
    }
}
