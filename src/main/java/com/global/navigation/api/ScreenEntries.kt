package com.global.navigation.api

import androidx.compose.runtime.compositionLocalOf
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey

/**
 * The scope in which a module declares how each of its screen keys is drawn.
 */
typealias ScreenRegistry = EntryProviderScope<NavKey>

/**
 * A module's contribution to the navigation graph; every instance registered in Koin is asked to
 * register its entries.
 */
interface ScreenEntries {
    fun ScreenRegistry.register()
}

/** Id of the bottom navigation tab whose back stack is being drawn. */
val LocalActiveTabId = compositionLocalOf { "" }

/**
 * Counts reselections of the active tab at its root; a screen reacts when the value changes from
 * the one it first saw.
 */
@JvmField
val LocalTabReselectSignal = compositionLocalOf { 0 }

/** Same local as [LocalTabReselectSignal]. */
val localTabReselectSignal get() = LocalTabReselectSignal
