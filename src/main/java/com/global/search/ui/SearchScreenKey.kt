/*
 * Search screen key whose tab id and root flag are serialized; bottom bar visibility is not.
 */
package com.global.search.ui

import com.global.navigation.api.screens.Screen
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class SearchScreenKey(
    val tabId: String?,
    val isRoot: Boolean = true,
) : Screen {
    /**
     * Not serialized, so it takes its default of true after restore.
     */
    @Transient
    override val isBottomBarVisible: Boolean = true
}
