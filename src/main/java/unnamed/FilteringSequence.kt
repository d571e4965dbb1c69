/*
 * Iteration is delegated to FilteringIterator, which is given this whole sequence.
 */
package unnamed

class FilteringSequence<T>(
    val sequence: Sequence<T>,
    val sendWhen: Boolean = true,
    val predicate: (T) -> Boolean
) : Sequence<T> {
    override fun iterator(): Iterator<T> = FilteringIterator(this)
}
