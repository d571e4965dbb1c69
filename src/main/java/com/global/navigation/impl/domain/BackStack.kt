package com.global.navigation.impl.domain

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.global.navigation.api.data.NavigationTab
import com.global.navigation.api.screens.Screen

/**
 * One tab's stack of screens, starting with [initialScreen]. The list is snapshot state, so the
 * navigation display recomposes when it changes; [entries] is the same list, for in-place edits.
 */
class BackStack private constructor(
    val entries: SnapshotStateList<Screen>,
) : MutableList<Screen> by entries {

    constructor(initialScreen: Screen) : this(mutableStateListOf(initialScreen))

    fun push(screen: Screen) {
        entries.add(screen)
    }
}

/** The back stack of every tab, keyed by tab. */
class BackStacks : MutableMap<NavigationTab, BackStack> by SnapshotStateMap()
