package unnamed

/**
 * Pairs the value sampled from [upstream] with [index].
 *
 * @param [upstream] source of the sampled value.
 * @param [index] index stored with the sampled value
 */
class IndexedSource(

    val upstream: ValueSource,

    val index: Int,
) : ValueSource() {

    override fun sample(position: SpanList): Any? {
        // A new IndexedSample is created on every call; results are not cached.
        return IndexedSample(upstream.sample(position), index)
    }

    /**
     * Equal when upstream and index match, and hashCode uses the same two fields.
     */
    override fun equals(other: Any?): Boolean =
        other is IndexedSource && other.upstream == upstream && other.index == index

    override fun hashCode(): Int = index * 31 + upstream.hashCode()
}
