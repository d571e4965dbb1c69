package unnamed

import com.rudderstack.android.ruddermetricsreporterandroid.internal.error.MetadataAware
import java.util.concurrent.ConcurrentHashMap

data class MetadataStore(

    private val store: MutableMap<String, MutableMap<String, Any?>> = ConcurrentHashMap()
) : MetadataAware {

    /**
     * A null value deletes the key, and a section left empty is removed as well.
     */
    fun putMetadata(value: Any?, section: String, key: String) {

        if (value == null) {
            store[section]?.let {
                it.remove(key)
                if (it.isNotEmpty()) {
                    return
                }

                store.remove(section)
                return
            }

            // no existing data for the section & null value, simply return
            return
        }

        // get latest existing section or create an empty one
        val sectionValue = store[section] ?: ConcurrentHashMap()

        // A newly created section is stored before the key is written, so the write lands in the
        // map.
        store[section] = sectionValue

        // no existing value or value to override isn't a map
        var finalValue: Any = value

        // if existing value is not null, and value to override is a dict, merge
        sectionValue[key]?.let { existingValue ->
            if (value !is Map<*, *>) {
                // non-map values override existing values
                return@let
            }

            // When both the old and new values are maps they are merged, with new keys winning.
            // Any other new value replaces the old one.
            @Suppress("UNCHECKED_CAST")
            finalValue = listOf(
                existingValue as Map<String, Any?>,
                value as Map<String, Any?>
            ).mergeAll()
        }

        sectionValue[key] = finalValue
    }

    // deep copy current store
    fun copy(): ConcurrentHashMap<String, MutableMap<String, Any?>> {
        // Each section map is copied, but values inside a section are the same objects.
        val copy = ConcurrentHashMap(store)
        store.forEach {
            copy[it.key] = ConcurrentHashMap(it.value)
        }
        return copy
    }

    override fun toString(): String = "Metadata(store=$store)"

    /**
     * Merges all maps in the list & returns final map.
     */
    companion object {
        /**
         * Later maps win per key, a null in a later map keeps the earlier value, and nested maps
         * merge recursively. For example, {a=1,b=2} then {b=3} gives {a=1,b=3}. An empty list
         * throws, because of first().
         */
        fun List<Map<String, Any?>>.mergeAll(): ConcurrentHashMap<String, Any?> {
            val mergedMap = ConcurrentHashMap<String, Any?>()

            // The keys are the union across all maps.
            val keys = this.flatMapTo(ArrayList(this.first().keys)) { map ->
                map.keys
            }.toSet()

            for (item in this) {
                for (key in keys) {
                    val a = mergedMap[key]
                    val b = item[key]

                    if (b == null) {
                        if (a != null) {
                            mergedMap[key] = a
                        }
                        continue
                    }

                    if (a is Map<*, *> && b is Map<*, *>) {
                        @Suppress("UNCHECKED_CAST")
                        mergedMap[key] = listOf(
                            a as Map<String, Any?>,
                            b as Map<String, Any?>
                        ).mergeAll()
                    } else {
                        mergedMap[key] = b
                    }
                }
            }

            return mergedMap
        }
    }
}
