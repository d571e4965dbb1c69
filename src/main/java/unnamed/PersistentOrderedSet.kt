/*
 * Keeps an immutable set in insertion order by storing each element in a persistent hash map with
 * links to its previous and next elements, plus the first and last elements. EndOfChain marks a
 * missing neighbour. add appends at the tail and remove splices the element out by relinking its
 * two neighbours; each returns a new set. Bulk operations go through a builder seeded with this
 * set, and iteration follows the links from firstElement.
 */
package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet

class PersistentOrderedSet<E>(
    @JvmField val firstElement: Any?,
    @JvmField val lastElement: Any?,
    @JvmField val hashMap: PersistentHashMap<E, LinkedValue>
) : AbstractPersistentSet<E>(), PersistentSet<E> {

    override val size: Int
        get() = hashMap.size

    @Suppress("UNCHECKED_CAST")
    override fun remove(element: E): PersistentOrderedSet<E> {
        var hashMap = hashMap
        val links = hashMap[element] ?: return this

        val prev = links.previous
        val next = links.next

        // Drop the element's own entry straight from the trie
        val node = hashMap.node
        // The element's entry is removed from the trie at shift 0 using its hash. If the node is
        // unchanged the map is kept, and an emptied trie becomes the shared empty map.
        val newNode = node.remove(element.hashCode(), 0, element)
        if (node !== newNode) {
            hashMap = if (newNode == null) {
                PersistentHashMap.EMPTY as PersistentHashMap<E, LinkedValue>
            } else {
                PersistentHashMap(newNode, hashMap.size - 1)
            }
        }
        if (prev !== EndOfChain) {
            val current2 = hashMap[prev as E]!!
            val pre2 = current2.previous
            hashMap = hashMap.put(prev as E, LinkedValue(pre2, next))
        }
        if (next !== EndOfChain) {
            val current2 = hashMap[next as E]!!
            val next2 = current2.next
            hashMap = hashMap.put(next as E, LinkedValue(prev, next2))
        }

        // Removing B from A, B, C relinks A forward to C and C back to A, keeping A first and C
        // last. Removing A instead makes B the first element.
        val firstElement = if (prev !== EndOfChain) this.firstElement else next
        val lastElement = if (next !== EndOfChain) this.lastElement else prev

        return PersistentOrderedSet(firstElement, lastElement, hashMap)
    }

    override fun add(element: E): PersistentOrderedSet<E> {
        if (hashMap.containsKey(element)) {
            return this
        } else if (isEmpty()) {
            return PersistentOrderedSet(element, element, hashMap.put(element, LinkedValue()))
        } else {
            // Appending D to A, B, C rewrites C's link to point forward to D and stores D with a
            // link back to C, so D becomes the last element.
            val lastKey = @Suppress("UNCHECKED_CAST") (lastElement as E)
            val lastLinkedValue = hashMap[lastKey]!!
            val newHashMap = hashMap
                .put(lastKey, LinkedValue(lastLinkedValue.previous, element))
                .put(element, LinkedValue(lastKey))
            return PersistentOrderedSet(firstElement, element, newHashMap)
        }
    }

    override fun addAll(elements: Collection<E>): PersistentSet<E> {
        // The builder applies all changes and produces one new set, rather than one per element.
        val builder = PersistentOrderedSetBuilder(this)
        builder.addAll(elements)
        return builder.build()
    }

    override fun removeAll(elements: Collection<E>): PersistentSet<E> {
        val builder = PersistentOrderedSetBuilder(this)
        builder.removeAll(elements)
        return builder.build()
    }

    override fun builder(): PersistentOrderedSetBuilder<E> =
        PersistentOrderedSetBuilder(this)

    override fun contains(element: E) = hashMap.containsKey(element)

    override fun iterator(): Iterator<E> = PersistentOrderedSetIterator(firstElement, hashMap)

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val EMPTY: PersistentOrderedSet<Any?> =
            PersistentOrderedSet(EndOfChain, EndOfChain, PersistentHashMap.EMPTY as PersistentHashMap<Any?, LinkedValue>)
    }
}
