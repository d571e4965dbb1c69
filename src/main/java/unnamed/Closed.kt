package unnamed

/**
 * Closed channel state.
 */
internal data class Closed(
    /**
     * The corresponding close cause or `null` if not present.
     */
    @JvmField val cause: Throwable?
) : ChannelState() {

    /**
     * Prints Closed(null) when there is no cause.
     */
    override fun toString(): String = "Closed($cause)"
}
