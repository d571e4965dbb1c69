/*
 * Presents an existing iterator as an Iterable. Every iterator() call returns that same instance,
 * so a second loop resumes where the first stopped.
 */
package unnamed

class IteratorWrapper(private val iterator: Iterator<Any?>) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> {
        return iterator
    }
}
