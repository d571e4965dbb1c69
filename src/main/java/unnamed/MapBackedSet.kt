/*
 * Implements a mutable set by storing each element as a key of a LinkedHashMapWrapper, with Unit
 * as the value. Lookups, size and removal go through the wrapper's delegate, and iteration and
 * containsAll use its keys view.
 */
package unnamed

class MapBackedSet : MutableSet<Any> {
    val map = LinkedHashMapWrapper()

    override fun add(element: Any): Boolean {
        return when {
            // Checking first means a duplicate returns false and leaves the stored entry
            // untouched.
            map.delegate.containsKey(element) -> false
            else -> {
                map.put(element, Unit)
                true
            }
        }
    }

    override fun addAll(elements: Collection<Any>): Boolean {
        return when {
            // An empty input returns false; otherwise every element is added, and the result
            // reports whether any of them was new.
            elements.isEmpty() -> false
            else -> elements.fold(false) { changed, e -> add(e) or changed }
        }
    }

    override fun clear() {
        return map.clear()
    }

    override fun iterator(): MutableIterator<Any> {
        return map.keys.iterator()
    }

    override fun retainAll(elements: Collection<Any>): Boolean {
        // Collects the keys missing from elements, then removes them. With keys {a,b,c}, retaining
        // [b] removes a and c and returns true. If nothing needs removing, an empty set is passed
        // and the result is false.
        return this.removeAll(map.keys.filterNot(elements::contains).toSet())
    }

    override fun remove(element: Any): Boolean {
        // Non-null works as the signal because every value stored by add is Unit.
        return map.delegate.remove(element) != null
    }

    override fun removeAll(elements: Collection<Any>): Boolean {
        return when {
            elements.isEmpty() -> false
            else -> elements.fold(false) { changed, e -> remove(e) or changed }
        }
    }

    override val size: Int
        get() {
            return map.delegate.size
        }

    override fun contains(element: Any): Boolean {
        return map.delegate.containsKey(element)
    }

    override fun containsAll(elements: Collection<Any>): Boolean {
        return map.keys.containsAll(elements)
    }

    override fun isEmpty(): Boolean {
        return map.delegate.isEmpty()
    }
}
