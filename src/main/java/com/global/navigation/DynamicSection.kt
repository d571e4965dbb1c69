/*
 * Describes a page section to open; being Serializable, it can be stored in Android bundles.
 */
package com.global.navigation

import java.io.Serializable

data class DynamicSection(
    val pageType: PageType,
    val pageUrl: String?,
    val pageName: String?,
    val tabId: String?,
    val showLogo: Boolean
) : Serializable
