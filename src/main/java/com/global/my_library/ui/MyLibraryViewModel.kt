/*
 * Handles tab selection from the library screen by logging an analytics event with the tab name
 * and then clearing that tab's share of a stored badge state. The badge state is kept in
 * preferences as the ordinal of MyLibraryBadgeState. Viewing podcasts removes the podcast part,
 * and viewing radio removes the catch-up part. The container holds Unit and posts no side effects.
 */
package com.global.my_library.ui

import com.global.analytics.api.IForegroundAnalytics
import com.global.guacamole.storage.Preferences
import com.global.mvi.MviViewModel
import com.global.my_library.api.MyLibraryBadgeState
import org.orbitmvi.orbit.viewmodel.container

class MyLibraryViewModel(
    private val analytics: IForegroundAnalytics,
    private val preferences: Preferences,
) : MviViewModel<MyLibraryViewModel.Intent, Unit, Nothing>() {
    sealed interface Intent {
        data class OnTabSelected(val position: Int) : Intent
    }

    override val container = container<Unit, Nothing>(Unit)

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.OnTabSelected -> onTabSelected(intent.position)
        }
    }

    /**
     * Any position other than 0 is logged and handled as radio.
     */
    private fun onTabSelected(position: Int) = intent {
        analytics.logMyLibraryTabSelected(if (position == 0) "Podcasts" else "Radio")
        clearBadgeForTab(position)
    }

    private fun clearBadgeForTab(position: Int) {
        // The stored int is used directly as an index, so it must be a valid ordinal of
        // MyLibraryBadgeState.
        val oldBadgeState = MyLibraryBadgeState.entries[preferences.myLibraryBadgeState.get()]
        val newBadgeState =
            if (position == 0) {
                // Podcasts tab viewed, the podcast badge is cleared
                when (oldBadgeState) {
                    MyLibraryBadgeState.PODCAST -> MyLibraryBadgeState.CLEAR
                    MyLibraryBadgeState.PODCAST_AND_CATCHUP -> MyLibraryBadgeState.CATCHUP // Downgrade one level
                    else -> oldBadgeState
                }
            } else {
                // Radio tab viewed, the catch-up badge is cleared
                when (oldBadgeState) {
                    MyLibraryBadgeState.PODCAST_AND_CATCHUP -> MyLibraryBadgeState.PODCAST // Downgrade one level
                    MyLibraryBadgeState.CATCHUP -> MyLibraryBadgeState.CLEAR
                    else -> oldBadgeState
                }
            }

        // Preferences are written only on a real change. For example, viewing podcasts while the
        // state is CATCHUP leaves it unchanged and stores nothing.
        if (newBadgeState != oldBadgeState) {
            preferences.myLibraryBadgeState.put(newBadgeState.ordinal)
        }
    }

    companion object
}
