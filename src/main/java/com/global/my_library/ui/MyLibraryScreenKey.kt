package com.global.my_library.ui

import com.global.navigation.api.screens.Screen

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** Key for My library. Reached via a SectionLink (MY_LIBRARY section) or a MyLibraryLink. */
@Serializable
data class MyLibraryScreenKey(
    val tabId: String?,
    val selectedTab: Int = 0,
    val isRoot: Boolean = true,
) : Screen {
    @Transient
    override val isBottomBarVisible: Boolean = true

    /**
     * Only a root key selects its bottom nav tab. Being transient, this is rebuilt from isRoot,
     * not stored.
     */
    @Transient
    override val selectsOwningBottomNavTab: Boolean = isRoot

    /**
     * Already pushed keys are returned as they are.
     */
    override fun asPushedChild(): Screen = if (isRoot) copy(isRoot = false) else this
}
