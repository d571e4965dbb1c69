package unnamed

class MapBackedSet : MutableSet<Any> {
    val map = LinkedHashMapWrapper()

    override fun add(element: Any): Boolean {
        return when {
            // A present element returns false without calling put.
            map.delegate.containsKey(element) -> false
            else -> {
                map.put(element, Unit)
                true
            }
        }
    }

    override fun addAll(elements: Collection<Any>): Boolean {
        return when {
            // An empty input returns true; otherwise all stops at the first element already
            // present, and later elements are not added.
            elements.isEmpty() -> true
            else -> elements.all(::add)
        }
    }

    override fun clear() {
        return map.clear()
    }

    override fun iterator(): MutableIterator<Any> {
        return map.keys.iterator()
    }

    override fun retainAll(elements: Collection<Any>): Boolean {
        // Keys to drop are copied into a new set first, so the map is not modified while its keys
        // are iterated.
        return this.removeAll(map.keys.filterNot(elements::contains).toSet())
    }

    override fun remove(element: Any): Boolean {
        return map.delegate.remove(element) != null
    }

    override fun removeAll(elements: Collection<Any>): Boolean {
        return when {
            elements.isEmpty() -> true
            else -> elements.all(::remove)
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
