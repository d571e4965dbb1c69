/*
 * Lazily flattens a sequence by passing each outer element through transformer and then
 * iteratorOf, and returns the inner iterators' elements in order, skipping empty ones. A state
 * byte records whether an element is already waiting, so repeated hasNext calls do not advance.
 */
package unnamed

class FlatMapIterator(val sequence: FlatSequence) : Iterator<Any?> {
    var iterator: Iterator<*>? = null
    /**
     * 0 means unknown, so hasNext must call advance; 1 means iterator holds a ready element; 2
     * means the source is used up.
     */
    var state: Byte = 0
    val outerIterator: Iterator<*> = sequence.source.iterator()

    // Moves to the next non-empty inner iterator; returns false when none is left.
    fun advance(): Boolean {
        val iterator = this.iterator
        if (iterator != null && iterator.hasNext()) {
            state = 1
            return true
        }
        while (outerIterator.hasNext()) {
            val element = outerIterator.next()
            val nextIterator = sequence.iteratorOf.invoke(sequence.transformer.invoke(element)) as Iterator<*>
            if (nextIterator.hasNext()) {
                this.iterator = nextIterator
                state = 1
                return true
            }
        }
        state = 2
        this.iterator = null
        return false
    }

    override fun hasNext(): Boolean {
        when (state.toInt()) {
            1 -> return true
            2 -> return false
            else -> return advance()
        }
    }

    override fun next(): Any? {
        when (state.toInt()) {
            2 -> {
                MultiModeAdapter.throwNoSuchElement()
                return null
            }
        }
        if (state.toInt() == 0 && !advance()) {
            MultiModeAdapter.throwNoSuchElement()
            return null
        }
        // Resetting to 0 makes the following hasNext or next look again, because this element may
        // have drained the inner iterator.
        state = 0
        return iterator!!.next()
    }
}
