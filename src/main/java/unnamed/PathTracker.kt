/*
 * Keeps a stack of descriptor or key entries, each paired with an index, and renders them as a
 * path string such as $.field[0]['key'].
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

class PathTracker {
    /**
     * names and indices are parallel arrays, where slot i of each describes level i. toPath reads
     * only slots 0 through top.
     */
    @JvmField
    var names = arrayOfNulls<Any>(8)

    @JvmField
    var indices = IntArray(8) { -1 }

    /**
     * top is -1 when the stack is empty, so toPath then returns just "$".
     */
    @JvmField
    var top = -1

    override fun toString(): String = toPath()

    // Builds a path string such as $.field[0]['key'] from the tracked elements.
    fun toPath(): String = buildString {
        append("$")
        for (i in 0..top) {
            when (val element = names[i]) {
                is SerialDescriptor -> {
                    // A list prints its index unless that index is -1. Other descriptors print an
                    // element name only when the index is 0 or more. Example: a class descriptor
                    // at index 2 followed by a list at index 0 gives "$." plus element 2's name,
                    // then "[0]".
                    if (element.kind == StructureKinds.list) {
                        if (indices[i] != -1) append("[").append(indices[i]).append("]")
                    } else {
                        if (indices[i] >= 0) append(".").append(element.getElementName(indices[i]))
                    }
                }
                else -> {
                    // Entries identical to ViewTextHelper.handlerInstance are skipped, and any
                    // other entry is printed as a quoted key.
                    if (element !== ViewTextHelper.handlerInstance) {
                        append("['").append(element).append("']")
                    }
                }
            }
        }
    }

    // Doubles the capacity; new index slots start at -1.
    fun grow() {
        val newSize = top * 2
        names = names.copyOf(newSize)
        val newIndices = IntArray(newSize)
        for (i in 0 until newSize) newIndices[i] = -1
        // Old indices are copied to the front of the new array, and the remaining slots keep the
        // -1 written by the loop above.
        indices.copyInto(newIndices)
        indices = newIndices
    }
}
