package com.global.layout.views.page

import com.global.guacamole.data.bff.navigation.Link
import com.global.navigation.api.screens.Screen
import com.global.navigation.api.screens.TopBarMode
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Serializable, but deepLink and topBar are transient: a decoded page has no deep link, and topBar
 * is rebuilt from the serialized fields.
 */
@Serializable
data class FeaturePage(
    val tabId: String?,
    val pageTypeName: String,
    val pageUrl: String?,
    val pageName: String?,
    val showLogo: Boolean = false,
    /**
     * True for a root page. False for an inner page pushed on top of another, which shows a back arrow.
     */
    val isRoot: Boolean = true,
    /**
     * Visibility of the universal library/search actions in the top bar.
     */
    val showMyLibrary: Boolean = true,
    val showSearch: Boolean = true,
    /**
     * One-shot deep link for the feature. Not serialized; cleared by [withoutDeepLink].
     */
    @Transient
    val deepLink: Link? = null,
    /**
     * Counter replaced through [withDeepLinkNonce] so an equal page can deliver [deepLink] again.
     */
    val deepLinkNonce: Long = 0L,
) : Screen {

    /**
     * Inner pages show a back arrow; every page shows its own title in the [TopBarMode.Universal] bar.
     */
    @Transient
    override val topBar: TopBarMode = TopBarMode.Universal(
        fallbackTitle = pageName ?: "",
        showLogo = showLogo,
        showBackArrow = !isRoot,
        showMyLibrary = showMyLibrary,
        showSearch = showSearch,
    )

    @Transient
    override val isBottomBarVisible: Boolean = true

    /**
     * Only a page holding a deep link gets a new nonce. The changed nonce makes the copy unequal
     * to the old page, so the link is delivered again.
     */
    override fun withDeepLinkNonce(nonce: Long): Screen =
        if (deepLink != null) copy(deepLinkNonce = nonce) else this

    /**
     * Returns the same instance when there is nothing to clear. The nonce and other fields are
     * kept.
     */
    override fun withoutDeepLink(): Screen =
        if (deepLink != null) copy(deepLink = null) else this
}
