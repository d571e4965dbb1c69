/*
 * Serializable holder for an optional dismiss exit offer, which is null by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ExitOffers(
    val dismiss: ExitOffer? = null
)
