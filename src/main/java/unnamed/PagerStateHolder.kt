package unnamed

/**
 * Holds the page, offset and related state of a pager.
 *
 * @param initialPage The starting page index. Defaults to 0.
 * @param initialOffset The starting page offset. Defaults to 0.
 * @param pager The pager instance managed by this holder.
 */
class PagerStateHolder(
    initialPage: Int = 0,
    initialOffset: Float = 0.0f,
    val pager: androidx.compose.foundation.pager.d,
) {
    /**
     * The page and offset start from the constructor values and are kept in mutable holders.
     */
    val pageTracker = MutableIntHolder(initialPage)

    val offsetTracker = MutableFloatHolder(initialOffset)

    val flingSpec = PageRangeState(initialPage, 30, 100)

    var pendingResult: Any? = null

    var hasStarted: Boolean = false
}
