/*
 * Serializable navigation key for a brand hub page. The deep link is transient, and both helpers
 * return a changed copy only when a deep link is present.
 */
package com.global.brandhub.ui

import com.global.guacamole.data.bff.navigation.Link
import com.global.navigation.api.screens.Screen
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class BrandHubScreenKey(
    val tabId: String?,
    val pageUrl: String?,
    val pageName: String?,
    val isRoot: Boolean = true,
    @Transient val deepLink: Link? = null,
    val deepLinkNonce: Long = 0L,
) : Screen {

    /**
     * Transient, so it is not restored from serialized data.
     */
    @Transient
    override val isBottomBarVisible: Boolean = true

    override fun withDeepLinkNonce(nonce: Long): Screen =
        if (deepLink != null) copy(deepLinkNonce = nonce) else this

    override fun withoutDeepLink(): Screen =
        if (deepLink != null) copy(deepLink = null) else this
}
