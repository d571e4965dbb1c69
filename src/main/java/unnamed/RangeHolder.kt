/*
 * Keeps two integer counters and a limiter seeded from the first count; setIndices updates all
 * three together.
 */
package unnamed

class RangeHolder(
    count1: Int = 0,
    count2: Int = 0
) {
    val firstCounter: MutableIntValue = MutableIntValue(count1)
    val secondCounter: MutableIntValue = MutableIntValue(count2)
    val rangeLimiter: IntRangeLimiter = IntRangeLimiter(count1, 30, 100)
    fun setIndices(index1: Int, index2: Int) {
        // A negative first index is reported through Preconditions.fail; index2 has no such check.
        if (!(index1 >= 0)) {
            Preconditions.fail("Index should be non-negative ($index1)")
        }
        firstCounter.set(index1)
        rangeLimiter.update(index1)
        secondCounter.set(index2)
    }

    var flag: Boolean = false

    var tag: Any? = null
}
