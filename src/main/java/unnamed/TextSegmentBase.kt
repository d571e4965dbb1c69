package unnamed

import androidx.compose.ui.platform.AccessibilityIterators

abstract class TextSegmentBase: AccessibilityIterators.TextSegmentIterator {
    /**
     * Every makeRange call overwrites this one array, so read each result before the next call.
     */
    val rangeBuffer: IntArray = IntArray(2)

    // Returns the shared buffer, or null for an empty or negative range.
    fun makeRange(start: Int, end: Int): IntArray? {
        return if (start >= 0 && end >= 0 && start != end) {
            rangeBuffer[0] = start
            rangeBuffer[1] = end
            return rangeBuffer
        } else {
            return null
        }
    }

    lateinit var text: String
}
