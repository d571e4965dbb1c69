/*
 * Exposes an optional heading and a set of items, and delegates iteration and the emptiness check
 * to items.
 */
package unnamed

abstract class ItemCollection<T> : Iterable<T> {
    abstract val header: Section.Heading?
    abstract val items: ItemSet<T>

    val isEmpty: Boolean
        get() = items.size() == 0

    override fun iterator(): Iterator<T> = items.iterator()

    abstract class Header(val size: Int)
}
