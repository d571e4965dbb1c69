/*
 * Describes which paywall to show as one of four serializable variants, each with an optional
 * primary referrer; kotlinx.serialization tells them apart by their SerialName, so encoded data
 * carries a discriminator such as "offering".
 */
package com.global.monetization.impl.ui.paywall.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Domain model for paywall screen arguments.
 */
@Serializable
sealed class PaywallScreenArgument(
    open val primaryReferrer: String?,
) {

    /**
     * Chooses the paywall by href; its referrer is encoded under bundle_primary_referrer, and each
     * variant prefixes this key with its own name.
     */
    @Serializable
    @SerialName("bundle")
    data class Bundle(
        val href: String,
        @SerialName("bundle_primary_referrer")
        override val primaryReferrer: String?,
    ) : PaywallScreenArgument(primaryReferrer)

    /**
     * Chooses the paywall by offering key.
     */
    @Serializable
    @SerialName("offering")
    data class Offering(
        val offeringKey: String,
        @SerialName("offering_primary_referrer")
        override val primaryReferrer: String?,
    ) : PaywallScreenArgument(primaryReferrer)

    /**
     * Chooses the paywall by placement key.
     */
    @Serializable
    @SerialName("placement")
    data class Placement(
        val placementKey: String,
        @SerialName("placement_primary_referrer")
        override val primaryReferrer: String?,
    ) : PaywallScreenArgument(primaryReferrer)

    /**
     * Carries only the referrer and is encoded as "default", not "error", so encoded data must use
     * that name.
     */
    @Serializable
    @SerialName("default")
    data class Error(
        @SerialName("default_primary_referrer")
        override val primaryReferrer: String?,
    ) : PaywallScreenArgument(primaryReferrer)
}
