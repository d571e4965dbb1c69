/*
 * A read-only Map that always holds at least the first pair, so isEmpty is always false. Every
 * query is answered from one combined map.
 */
package unnamed

import kotlin.Pair

class NonEmptyMap<K, V>(
    firstPair: Pair<K, V>,
    additionalPairs: Map<K, V>,
) : Map<K, V> {
    val entry: Map.Entry<K, V> = mapOf(firstPair).entries.first()
    /**
     * Here + lets additionalPairs override the first pair's value. For example, ("a", 1) with
     * {"a": 2} gives get("a") = 2 and size 1, while entry still holds 1.
     */
    private val all: Map<K, V> = mapOf(firstPair) + additionalPairs
    override val keys: Set<K> = KeyView(entry.key, all.keys)
    override val size: Int get() = all.size
    override val values: Collection<V> get() = all.values
    override val entries: Set<Map.Entry<K, V>> get() = all.entries

    override fun containsKey(key: K): Boolean = all.containsKey(key)
    override fun containsValue(value: V): Boolean = all.containsValue(value)
    override fun get(key: K): V? = all[key]
    override fun isEmpty(): Boolean = false
    /**
     * Equality and hashCode depend only on the contents, so a NonEmptyMap equals any Map with the
     * same entries.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is NonEmptyMap<*, *>) {
            // NonEmptyMaps, like other maps, compare by contents alone.
            all == other.all
        } else {
            all == other
        }
    }

    override fun hashCode(): Int = all.hashCode()
    override fun toString(): String = "NonEmptyMap(${all.entries.joinToString()})"
}
