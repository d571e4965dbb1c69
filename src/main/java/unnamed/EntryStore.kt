/*
 * Declares an abstract keyed store whose subclasses save entries, resolve them with a fallback map
 * and list keys. Its companion builds a shared default provider before reading the registry field.
 */
package unnamed

abstract class EntryStore {
    abstract fun store(key: StoreKey, value: StoreEntry)
    abstract fun resolve(key: StoreKey, default: Map<*, *>): StoreEntry?
    abstract fun keysOf(key: StoreKey): Set<*>
    companion object {
        @JvmField
        val DEFAULT_ADAPTER: DefaultValueProvider = DefaultValueProvider(13)

        init {
            // Reading the field forces the registry's class initialisation.
            EmptyTypeRegistry.SENTINEL
        }
    }
}
