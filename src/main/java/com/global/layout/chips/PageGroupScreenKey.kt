/*
 * Serializable navigation key for a page group tab. The deep link is left out of serialization,
 * and a nonce tells repeated deep-link navigations apart.
 */
package com.global.layout.chips

import com.global.guacamole.data.bff.navigation.Link
import com.global.navigation.api.screens.Screen
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class PageGroupScreenKey(
    val tabId: String?,
    @Transient val deepLink: Link? = null,
    val deepLinkNonce: Long = 0L,
) : Screen {
    @Transient
    override val isBottomBarVisible: Boolean = true

    /**
     * Only keys that carry a link take the nonce, so keys without a link keep comparing equal.
     */
    override fun withDeepLinkNonce(nonce: Long): Screen = if (deepLink != null) copy(deepLinkNonce = nonce) else this

    override fun withoutDeepLink(): Screen = if (deepLink != null) copy(deepLink = null) else this
}
