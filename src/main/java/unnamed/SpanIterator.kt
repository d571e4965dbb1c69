/*
 * Iterates over the items of a SpanList from index up to end, moving by each item's size rather
 * than by one. It fails fast if a writer is active at construction or if modCount changes during
 * iteration.
 */
package unnamed

class SpanIterator(
    val collection: SpanList,
    var index: Int,
    val end: Int,
) : Iterator<SpanItem> {
    val expectedModCount: Int = collection.modCount

    init {
        if (collection.hasWriter) SpanUtils.throwConcurrentModification()
    }

    override fun hasNext(): Boolean = index < end

    override fun next(): SpanItem {
        if (collection.modCount != expectedModCount) SpanUtils.throwConcurrentModification()

        // Advance past the whole item starting at the current index
        val current = index
        index = SpanUtils.itemSize(current, collection.items) + current
        return SpanItem(collection, current, expectedModCount)
    }
}
