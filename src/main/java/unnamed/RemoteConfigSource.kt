/*
 * Data class pairing a URL with the priority and weight exposed through WeightedSource.
 */
package unnamed

import com.revenuecat.purchases.common.remoteconfig.WeightedSource

public data class RemoteConfigSource(
    public val url: String,
    private val priority: Int,
    private val weight: Int,
) : WeightedSource {
    override fun getPriority(): Int = this.priority
    override fun getWeight(): Int = this.weight
}
