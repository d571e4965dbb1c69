/*
 * Builds a fixed order of weighted sources once, then walks through it. Sources are grouped by
 * b(), the groups are sorted with WeightGroupComparator, and each group is ordered by weighted
 * random sampling without replacement using a(). After construction currentSource holds the first
 * source, or null if the list is empty. next() returns the following source from the shared
 * iterator without updating currentSource. reset() restarts from the same precomputed order
 * without reshuffling.
 */
package unnamed

import com.revenuecat.purchases.common.remoteconfig.WeightedSource
import kotlin.random.Random

 class WeightedShuffler(list: List<WeightedSource>, random: Random = Random) {
    private val orderedSources: List<WeightedSource>

    var iterator: Iterator<WeightedSource>
    var currentSource: WeightedSource?

    init {
        // groupBy keeps each group's sources in input order, and groups are never empty.
        val groups = list.groupBy { it.b() }
        val sortedGroups = groups.entries.sortedWith(WeightGroupComparator())
        val ordered = ArrayList<WeightedSource>()
        for ((_, group) in sortedGroups) {
            ordered += if (group.size <= 1) {
                group
            } else {
                // Within a group, order the sources by weighted random sampling without replacement.
                val remaining = ArrayList(group)
                val weightedOrder = ArrayList<WeightedSource>(remaining.size)
                while (remaining.size > 1) {
                    // Negative weights count as zero, so such sources are never picked while any
                    // positive weight remains.
                    val weights = remaining.map { it.a().coerceAtLeast(0) }
                    // The running sum is capped at Int.MAX_VALUE, so a large total cannot wrap to
                    // a negative value.
                    val totalWeight = weights.fold(0) { acc, weight ->
                        (acc.toLong() + weight).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
                    }
                    val index = if (totalWeight > 0) {
                        // For example, with weights [3, 0, 5] the total is 8. A target of 2 picks
                        // index 0 (2-3 = -1), and a target of 5 picks index 2 (5-3 = 2, 2-0 = 2,
                        // 2-5 = -3).
                        var target = random.nextInt(totalWeight)
                        var pickedIndex = weights.indices.last
                        for (i in weights.indices) {
                            target -= weights[i]
                            if (target < 0) {
                                pickedIndex = i
                                break
                            }
                        }
                        pickedIndex
                    } else {
                        // When every remaining weight is zero, the pick is uniform.
                        random.nextInt(remaining.size)
                    }
                    weightedOrder += remaining.removeAt(index)
                }
                // The loop stops with exactly one source left, which takes the last position.
                weightedOrder += remaining.single()
                weightedOrder
            }
        }
        orderedSources = ordered
        iterator = orderedSources.iterator()
        currentSource = next()
    }

    fun next(): WeightedSource? = if (iterator.hasNext()) iterator.next() else null

    fun reset() {
        iterator = orderedSources.iterator()
        currentSource = next()
    }

    companion object
}
